package pickers

import androidx.compose.runtime.Composer

/** The picker field's mode ([app.util3.PickerMode]). */
typealias PickerMode = app.util3.PickerMode

/** toggleRow's default row content: nothing under the row. */
object PickerDefaults {
    @JvmField val content: Function3<Boolean, Composer, Int, Any?> = { _, _, _ -> Unit }
}
