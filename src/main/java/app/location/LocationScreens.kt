package app.location

import ai.ixrerio.android.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.locationpicker.LocationQueryResult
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

/** The address search: the typed address, its matching places, or the empty result once a search found none. */
@Composable
fun ProfileContent(
    state: LocationViewState,
    modifier: Modifier,
    onSearchLocation: () -> Unit,
    onSearchAddressValueChanged: (String) -> Unit,
    onAddressSelected: (LocationQueryResult) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = state.addressSearchValue,
                onValueChange = onSearchAddressValueChanged,
                label = { Text(I18nHelper.translate("common.placeholder.search_address")) },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            Button(onClick = onSearchLocation) { Text(I18nHelper.translate("common.label.search")) }
        }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.searched && state.searchResults.isEmpty()) {
            Text(stringResource(R.string.location_search_no_results))
        }
        LazyColumn {
            items(state.searchResults, key = { it.id }) { result ->
                Text(
                    result.description,
                    modifier = Modifier.fillMaxWidth().clickable { onAddressSelected(result) }.padding(vertical = 12.dp)
                )
            }
        }
    }
}
