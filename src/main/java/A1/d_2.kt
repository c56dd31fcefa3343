package A1

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

/** A remembered value's initial value, by kind; kind 5 is a marker's state at its position (rememberMarkerState). */
class d_2(private val value: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = MarkerState(value as LatLng)
}
