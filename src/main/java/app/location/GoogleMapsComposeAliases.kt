package app.location

import androidx.compose.runtime.State
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

/** The current camera position of Maps Compose's camera state, read through as a State. */
internal val CameraPositionState.cameraPosition: State<CameraPosition>
    get() = object : State<CameraPosition> {
        override val value get() = position
    }
