package app.location

import ai.ixrerio.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.session.MPList
import app.common.ScreenState
import app.locationpicker.LocationPickerState
import app.locationpicker.LocationQueryResult
import app.locationpicker.TaskContinuation
import app.util.AppUtils
import org.koin.compose.koinInject

/** The instance of [T] the app's Koin container holds for this screen. */
@Composable
inline fun <reified T : Any> local(): T = koinInject()

/** Asks for location access before the map is shown; [onPermissionDialogDisplay] opens the system dialog. */
@Composable
fun LocationRequestScreen(
    modifier: Modifier?,
    onPermissionDialogDisplay: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.location_permission_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.location_permission_text))
        Button(onClick = onPermissionDialogDisplay) { Text(stringResource(R.string.location_permission_allow)) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.location_back)) }
    }
}

/**
 * The address search: the first commit's AppUtils.LocationPickerContent (its field, search button, error and a row per
 * place found), over the picker state it reads (LocationPickerState: the typed address, the places found, the error).
 */
@Composable
fun ProfileContent(
    state: LocationViewState,
    modifier: Modifier,
    onSearchLocation: () -> Unit,
    onSearchAddressValueChanged: (String) -> Unit,
    onAddressSelected: (LocationQueryResult) -> Unit,
) {
    val results = MPList<LocationQueryResult>().apply { items.addAll(state.searchResults) }
    val pickerState = LocationPickerState(
        TaskContinuation.ADDRESS_SEARCH, ScreenState.Default, state.addressSearchValue, state.pinPosition, results,
        state.pinLocation, state.selectedLocation, state.errorMessage,
    )
    AppUtils.LocationPickerContent(
        0, currentComposer, pickerState, modifier, onSearchLocation, onSearchAddressValueChanged, onAddressSelected,
    )
}
