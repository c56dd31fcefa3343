package positions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps the height of the layout it is placed on in [height], each time the layout is positioned. The kind tells which layout. */
class SizeTracker(private val height: MutableFloatState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.floatValue = coordinates.size.height.toFloat()
    }
}
