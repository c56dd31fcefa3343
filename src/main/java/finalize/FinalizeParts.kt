package finalize

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import forms.FinalizeDetails
import kotlinx.coroutines.CoroutineScope
import material.emit

// The pieces of the finalize-details form (app.core2.UiHelpers.finalizeDetailsForm): its map's first camera position,
// its marker, the effect run as the marker moves and its submit button's label.

/** The map's first camera position: the form's place (the same default as the marker's when it has none). */
class CameraPositionFactory(private val state: FinalizeDetails, private val kind: Int) : (CameraPositionState) -> Unit {
    override fun invoke(camera: CameraPositionState) {
        val place = LatLng(state.latitude?.toDouble() ?: -6.2088, state.longitude?.toDouble() ?: 106.8456)
        camera.position = CameraPosition.fromLatLngZoom(place, 16f)
    }
}

/** The map's content: the form's marker. */
class MapContent(private val markerState: MarkerState, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { Marker(state = markerState) }
}

/** Relaunched as the marker moves; the form keeps its own place, so nothing else follows the marker. */
class MarkerMoveEffect(
    private val markerState: MarkerState,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}

/** The submit button's label: the shared composable lambda of the chat's finalize confirmation button. */
object FinalizeLabels {
    @JvmField val submitLabel: Any = app.chat.compose.ComposeKey.key
}
