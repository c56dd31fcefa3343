/*
 * Renders a listing form as one scrolling column of steps, drawn from the state collected from the
 * view model's store. Edits flow back to the store's handlers, photo changes go to the view model,
 * and location editing is handed to the caller. Any new state recomposes the column, and the
 * preview step builds its data from that same state.
 */
package app.ui2

import android.support.v4.media.session.CategoryStep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.CategoryChip
import chips.ChipState
import com.google.common.util.concurrent.PhotosStep
import com.google.common.util.concurrent.PriceStep
import details.ListingPreview
import formsteps.DetailsStep
import listingform.ListingFormViewModel
import listingformstate.FormStep
import preview.ListingPreviewData
import steps.LocationStep

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@Composable
fun StatefulContent(
    modifier: Modifier,
    viewModel: ListingFormViewModel,
    onEditLocation: () -> Unit
) {
    val store = viewModel.store
    // collectAsState subscribes to store.state, so each new value recomposes this function and
    // redraws every listed step.
    val state = store.state.collectAsState()
    // The caller's modifier is chained after scroll and size, so things like its padding act
    // inside the scrolling area and move with the content. There are 24.dp between steps.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize().then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Steps are drawn in the order given by the state.
        for (step in state.value.steps.items) {
            // The loop does not remove duplicates, so a step listed twice in steps.items is drawn
            // twice.
            when (step) {
                // A category chosen here goes to store.onCategorySelected. The preview step
                // depends on that choice for a non-null category.
                FormStep.CATEGORY -> CategoryStep(
                    null,
                    state.value.categories,
                    state.value.category,
                    { store.onCategorySelected(it) }
                )

                // DetailsStep receives showErrors along with the error texts, and title and
                // description edits each go to their own store handler.
                FormStep.DETAILS -> DetailsStep(
                    showErrors = state.value.showErrors,
                    title = state.value.title,
                    titleError = state.value.titleError,
                    onTitleChange = { store.onTitleChanged(it) },
                    description = state.value.description,
                    descriptionError = state.value.descriptionError,
                    onDescriptionChange = { store.onDescriptionChanged(it) }
                )

                // Unlike the details and location steps, PriceStep gets no showErrors. The upper
                // price feeds the range shown in the preview.
                FormStep.PRICE -> PriceStep(
                    price = state.value.price,
                    priceError = state.value.priceError,
                    onPriceChange = { store.onPriceChanged(it) },
                    priceTo = state.value.priceTo,
                    priceToError = state.value.priceToError,
                    onPriceToChange = { store.onPriceToChanged(it) }
                )

                // The location is not edited here: onEdit calls the caller's onEditLocation.
                FormStep.LOCATION -> LocationStep(
                    showErrors = state.value.showErrors,
                    location = state.value.location,
                    locationError = state.value.locationError,
                    onEdit = onEditLocation
                )

                // Adding and removing photos go to the view model rather than the store, and the
                // upload flag is passed along with the current photos.
                FormStep.PHOTOS -> PhotosStep(
                    null,
                    state.value.isUploading,
                    state.value.photos,
                    { viewModel.onAddPhotos() },
                    { viewModel.onRemovePhoto(it) }
                )

                // The preview step requires a selected category; a null category throws here.
                FormStep.PREVIEW -> {
                    val photoUrls = state.value.photos.map { it.imageUrl }
                    val category = state.value.category!!
                    // With no upper price, the preview shows the price alone; otherwise it shows
                    // "price - priceTo", for example "100 - 200".
                    val price = when (state.value.priceTo.isBlank()) {
                        // isBlank treats "  " as no upper price, so a priceTo of "  " shows only
                        // the price.
                        true -> state.value.price
                        false -> "${state.value.price} - ${state.value.priceTo}"
                    }
                    val author = state.value.author
                    // The category is shown as a selected chip built from its id and name, and the
                    // author's fields are passed one by one.
                    ListingPreview(
                        Modifier.fillMaxSize(),
                        ListingPreviewData(
                            photoUrls,
                            state.value.title,
                            state.value.description,
                            CategoryChip(ChipState.Selected, category.id, category.name),
                            price,
                            state.value.location,
                            author.name,
                            author.photoUrl,
                            author.memberSince,
                            author.verificationStatus
                        )
                    )
                }
            }
        }
    }
}

