package app.chat.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

internal fun CameraPositionState.setPosition(position: CameraPosition) {
    this.position = position
}
