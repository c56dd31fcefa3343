package app.service.creation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import loading.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.base.FlowViewModel
import app.ui.service.ServiceListItemContent
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.ui.forms.AddServiceFormLambda
import com.google.common.util.concurrent.currencyTextField
import app.ui.forms.SectionRenderer
import composable.invokeScoped
import app.service.create.removeImage
import postscreen.PostScreenAction

/**
 * The service creation screen's steps (route ServiceCreation?serviceId=&editMode=, ComposeScreens.ViewModelScreen
 * shows them above its step banner): the category, then the form (title, description, prices, photos and the place,
 * picked on the map that [openMap] opens), then the summary that posts it. They scroll in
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
                if (state.screenState is ScreenState.Loading) Box(Modifier.align(Alignment.Center)) { LoadingIndicator(null) }
            }
        }
    }
}

@Composable
private fun CategoryStep(state: ServiceCreationState, viewModel: FlowViewModel) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.selectedCategoryError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The service picker (ServiceListItemContent): its title, then a card a category in two
        // columns, the chosen one marked.
        ServiceListItemContent(Modifier, state.categories, state.selectedCategory) { viewModel.onCategorySelected(it as CategoryResponse) }
    }
}

@Composable
private fun FormStep(state: ServiceCreationState, viewModel: FlowViewModel, openMap: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An edited service keeps its title (the patch carries none): it is shown, not typed.
        AddServiceFormLambda(state.editMode, state.titleValue, viewModel::onTitleChanged, state.titleError,
            state.descriptionValue, viewModel::onDescriptionChanged, state.descriptionError)(this)
        // The price fields (AppHelpersKt.currencyTextField: ServiceFormLambda's price range in a panel),
        // in IDR as the service's money is sent.
        currencyTextField(Modifier, "IDR", state.minPriceValue, state.minPriceError, viewModel::setMinPrice, state.maxPriceValue,
            state.maxPriceError, viewModel::setMaxPrice, currentComposer, 0, 0)
        // The images section (SectionRenderer kind 1): its title, and the photo tiles, each picked image
        // uploaded and shown, a tap taking it off; while an image can be added, the last tile adds one from the gallery
        // (the form's new-image action, PostScreenAction's last kind), whose result comes back through the activity's
        // launcher to the image provider's callback.
        invokeScoped(SectionRenderer(state.imageUploadEnabled, state.images, PostScreenAction(viewModel, 3),
            { viewModel.removeImage(it) }), this, currentComposer, 0)
        // The coverage area section (SectionRenderer kind 0): its title, and the place's address in a
        // field (its error under it) that opens the map, where its pin picks the place (after the location permission);
        // an edited service keeps its place (the patch carries none): it is shown, not picked.
        invokeScoped(SectionRenderer(state.editMode, state.location?.let { it.address ?: it.description } ?: "", state.areaError, openMap),
            this, currentComposer, 0)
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
