package units

import androidx.compose.ui.unit.TextUnitType

/** Compose UI's text unit types, in the order of their packed values. */
object UnitKinds {
    @JvmField val all: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}
