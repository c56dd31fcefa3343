package app.service.creation

import ai.ixrerio.common.api.models.common.image.ImageResponse
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import app.location.ButtonContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.FlowViewModel
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.ui.forms.AddServiceFormLambda
import app.ui.forms.ServiceFormLambda
import app.location.LocationViewModel
import app.location.ProfileContent
import app.service.create.addImage
import app.service.create.removeImage
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ai.ixrerio.android.ui.util.ImageProvider
import androidx.activity.result.ActivityResultLauncher
import app.ui.compose.ImageGrid
import app.ui.compose.ImageGridItemContent

/**
 * The service creation screen's steps (route ServiceCreation?serviceId=&editMode=, ComposeScreens.ViewModelScreen
 * shows them above its step banner): the category, then the form (title, description, prices, photos and the place,
 * found by address search or, through [openMap], with the map's pin), then the summary that posts it. They scroll in
 * the height the banner leaves them.
 */
@Composable
fun ServiceCreationSteps(modifier: Modifier, viewModel: FlowViewModel, openMap: () -> Unit) {
    val state by viewModel.state.collectAsState()
    BoxWithConstraints(modifier) {
        Column(modifier = Modifier.heightIn(max = maxHeight - 120.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error) }
            Box(modifier = Modifier.fillMaxWidth()) {
                when (state.variant) {
                    ServiceVariant.Category -> CategoryStep(state, viewModel)
                    ServiceVariant.Form -> FormStep(state, viewModel, openMap)
                    ServiceVariant.Summary -> SummaryStep(state)
                }
                if (state.screenState is ScreenState.Loading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun CategoryStep(state: ServiceCreationState, viewModel: FlowViewModel) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(I18nHelper.translate("common.label.pick_a_category"), style = MaterialTheme.typography.titleMedium)
        state.selectedCategoryError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.categories.forEach { category ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.onCategorySelected(category) }
            ) {
                RadioButton(selected = state.selectedCategory?.id == category.id, onClick = { viewModel.onCategorySelected(category) })
                Text(category.name)
            }
        }
    }
}

@Composable
private fun FormStep(state: ServiceCreationState, viewModel: FlowViewModel, openMap: () -> Unit) {
    val locationViewModel = koinViewModel<LocationViewModel>()
    val locationState by locationViewModel.state.collectAsState()
    // A place picked in the address search becomes the service's location, once (as the job wizard takes it).
    LaunchedEffect(locationState.selectedLocation) {
        locationState.selectedLocation?.let { viewModel.onLocationSelected(it); locationViewModel.reset { s -> s.copy(selectedLocation = null) } }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An edited service keeps its title (the patch carries none): it is shown, not typed.
        AddServiceFormLambda(state.editMode, state.titleValue, viewModel::onTitleChanged, state.titleError,
            state.descriptionValue, viewModel::onDescriptionChanged, state.descriptionError)(this)
        // The prices, in IDR as the service's money is sent.
        ServiceFormLambda(state.minPriceValue, viewModel::setMinPrice, state.minPriceError, "IDR", state.maxPriceValue,
            viewModel::setMaxPrice, state.maxPriceError)(this)
        Text(I18nHelper.translate("common.label.add_images"), style = MaterialTheme.typography.titleMedium)
        Text(I18nHelper.translate("common.label.add_images_subtitle"))
        val imageProvider = koinInject<ImageProvider>()
        // The first commit's photo tiles: each picked image is uploaded and shown, a tap takes it off; while an image
        // can be added, the last tile adds one from the gallery, whose result comes back through the activity's
        // launcher to the image provider's callback.
        ImageGrid(if (state.imageUploadEnabled) state.images + ImageResponse(-1, "addImageView") else state.images, ImageGridItemContent({
            imageProvider.callback = { bytes, uri -> viewModel.addImage(bytes, uri.substringAfterLast('/')) }
            @Suppress("UNCHECKED_CAST")
            (imageProvider.picker as ActivityResultLauncher<String>?)?.launch("image/*")
        }, { viewModel.removeImage(it) }, 1), "service_image_")
        state.imagesError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Text(I18nHelper.translate("common.label.location"), style = MaterialTheme.typography.titleMedium)
        state.location?.let { Text(it.address ?: it.description) }
        state.areaError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The place is found by address search, or on the map by moving its pin (after the location permission).
        // The first commit's outlined button content (its icon and "select from map") opens the map.
        OutlinedButton(onClick = openMap) { ButtonContent.outlined(this, currentComposer, 0) }
        ProfileContent(
            state = locationState,
            modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp),
            onSearchLocation = locationViewModel::searchLocations,
            onSearchAddressValueChanged = locationViewModel::onAddressSearchValueChanged,
            onAddressSelected = locationViewModel::onAddressSelected
        )
    }
}

@Composable
private fun SummaryStep(state: ServiceCreationState) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(I18nHelper.translate("common.label.summary"), style = MaterialTheme.typography.titleMedium)
        state.selectedCategory?.let { Text(it.name) }
        Text(state.titleValue, style = MaterialTheme.typography.titleMedium)
        Text(state.descriptionValue)
        Text(listOf(state.minPriceValue, state.maxPriceValue).filter { it.isNotEmpty() }.joinToString(" - "))
        state.location?.let { Text(it.address ?: it.description) }
    }
}
