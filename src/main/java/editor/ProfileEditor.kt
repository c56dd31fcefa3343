package editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.location.LocationPermissionScreen
import app.locationpicker.Location

/** The service creation screen's map sheet: the map with its pin (after the location permission); a place picked goes to [onResult]. */
object ProfileEditor {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun editor(modifier: Modifier, onResult: Function1<Any?, Unit>, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { LocationPermissionScreen(modifier, onResult as (Location) -> Unit, enabled) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
