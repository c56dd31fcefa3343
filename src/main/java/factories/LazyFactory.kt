package factories

import com.google.maps.android.compose.CameraPositionState

/** The saveable camera state's first value (kind 1): a new camera position state that [init] sets up. */
class LazyFactory(private val kind: Int, private val init: (CameraPositionState) -> Unit) : () -> Any? {
    override fun invoke(): Any? = CameraPositionState().apply(init)
}
