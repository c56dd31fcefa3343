package app.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.locationpicker.LocationQueryResult
import app.ui.compose.ScreenContentLambda
import app.util.AppUtils
import org.koin.compose.koinInject

/** The instance of [T] the app's Koin container holds for this screen. */
@Composable
inline fun <reified T : Any> local(): T = koinInject()

/**
 * Asks for location access before the map is shown: the permission content (ScreenContentLambda kind 3:
 * its message, cancel going to [onBack], and the button that opens the system dialog, [onPermissionDialogDisplay]).
 */
@Composable
fun LocationRequestScreen(
    modifier: Modifier?,
    onPermissionDialogDisplay: () -> Unit,
    onBack: () -> Unit,
) {
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        ScreenContentLambda(modifier ?: Modifier, onBack, onPermissionDialogDisplay, 3).invoke(this, currentComposer, 0)
    }
}

/**
 * The address search: AppUtils.LocationPickerContent (its field, search button, error and a row per
 * place found), over the location picker flow's state ([LocationViewState.picker]).
 */
@Composable
fun ProfileContent(
    state: LocationViewState,
    modifier: Modifier,
    onSearchLocation: () -> Unit,
    onSearchAddressValueChanged: (String) -> Unit,
    onAddressSelected: (LocationQueryResult) -> Unit,
) {
    AppUtils.LocationPickerContent(
        0, currentComposer, state.picker, modifier, onSearchLocation, onSearchAddressValueChanged, onAddressSelected,
    )
}
