/*
 * Shows either a permission-gated map search flow or a profile address form, depending on the
 * variant in the view model's state, and reports each picked location to the caller. View model
 * state is collected as Compose state, so every emission recomposes this screen. Two effects link
 * the view model to the caller: one hands a non-null selectedLocation to onLocation and clears it,
 * and the other passes changes in enabled to the view model.
 */
package app.location

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.job.JobSearchScreen
import app.locationpicker.GeoPoint
import app.locationpicker.Location2
import app.locationpicker.LocationViewModelHolder
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionScreen(
    modifier: Modifier,
    onLocation: (Location2) -> Unit,
    enabled: Boolean = false,
) {

    val viewModel: LocationViewModelHolder = local()
    // Reading state.value below subscribes this composable, so each new state emitted by the view
    // model triggers recomposition.
    val state: State<LocationViewState> = viewModel.managed.state.collectAsState()
    // Last value of [enabled] applied to the view model
    var wasEnabled by remember { mutableStateOf(false) }

    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    )

    // The key changes when a pick arrives. The location is reported once and then set back to
    // null, so recomposition cannot report the same pick twice. Because the reset changes the key
    // to null, the effect runs again but does nothing.
    LaunchedEffect(state.value.selectedLocation) {
        val selectedLocation = state.value.selectedLocation
        if (selectedLocation != null) {
            onLocation(selectedLocation)
            viewModel.managed.reset { it.copy(selectedLocation = null) }
        }
    }

    // Because wasEnabled starts false, enabled=false on first composition makes no call. Example:
    // enabled going false, true, false leads to setSearching(true) plus a reset, then
    // setSearching(false).
    LaunchedEffect(enabled) {
        if (wasEnabled != enabled) {
            viewModel.managed.setSearching(enabled)
            if (enabled) {
                // Clears any leftover selection when searching is turned on, so the effect above
                // cannot report a stale pick.
                viewModel.managed.reset { it.copy(selectedLocation = null) }
            }
            wasEnabled = enabled
        }
    }

    when (state.value.variant) {
        LocationVariant.SEARCH -> {
            // Requires both fine and coarse location permissions. Otherwise the request screen's
            // button opens the system dialog, and the permission state recomposes this branch once
            // access is granted.
            if (permissionsState.allPermissionsGranted) {
                JobSearchScreen(
                    state = state.value,
                    onSearch = viewModel.managed::onBack,
                    onConfirm = { viewModel.managed.onLocationPicked() },
                    onLocationPicked = { viewModel.managed.onPinPositionChanged(GeoPoint(it.latitude, it.longitude)) },
                    modifier = modifier,
                )
            }
            else LocationRequestScreen(
                modifier = null,
                onPermissionDialogDisplay = {
                    permissionsState.launchMultiplePermissionRequest()
                },
                onBack = viewModel.managed::onBack,
            )
        }
        // The profile form is shown without any permission check.
        LocationVariant.PROFILE -> {
            ProfileContent(
                state = state.value,
                modifier = modifier,
                onSearchLocation = viewModel.managed::searchLocations,
                onSearchAddressValueChanged = viewModel.managed::onAddressSearchValueChanged,
                onAddressSelected = viewModel.managed::onAddressSelected,
            )
        }
    }
}
