@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.mapscreen

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.analytics.events.AnalyticsLogger
import app.chat.session.MPList
import app.jobpost.CreationFlow
import app.jobs.JobDeepLinkParams
import app.jobs.flow.JobPostListViewModel
import app.matches.ItemState
import app.matches.MatchesListViewModel
import app.matches.TabItem
import app.screens.JobPostDetailsViewModel
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant
import app.services.ServicesListState
import candidate.CandidateListState
import joblist.JobPostListState

// What UiActionLambda's cases call on the classes they act on, under the names the cases use.

/** The services list's view model (case 0). */
typealias ServicesViewModel = ServicesListViewModel

/** The job post creation flow, as its form's duration picker acts on it (case 6). */
typealias ServiceRequestViewModel = CreationFlow

/** The list filtered by [selectedCategory] (case 0). */
internal fun ServicesListState.copy(selectedCategory: CategoryResponse?): ServicesListState =
    copy(currentlySelectedCategory = selectedCategory)

/** The job post form's state changed by [change]. */
fun CreationFlow.update(change: (Any) -> Any) = updateState(change)

/** Tracks the form's [event]. */
fun CreationFlow.checkAndLogFormErrorState(event: String) = logEvent(event)

/** The flow's analytics, which its form events go to. */
fun CreationFlow.formState(): AnalyticsLogger = analytics.value as AnalyticsLogger

/** The job the details screen shows (case 3). */
var JobPostDetailsViewModel.statusArgs: JobDeepLinkParams?
    get() = pendingArgs
    set(value) {
        pendingArgs = value
    }

/** The jobs list, marked filtered or not and filtered by [selectedCategory] (case 11). */
internal fun JobPostListState.copy(isFilterApplied: Boolean, selectedCategory: CategoryResponse?): JobPostListState =
    copy(isFiltered = isFilterApplied, currentlySelectedCategory = selectedCategory)

/** The job categories loaded with the jobs list (case 11). */
internal val JobPostListViewModel.categories: List<CategoryResponse>? get() = selectedCategories

/** The applications list's status tabs (case 17). */
internal val MatchesListViewModel.statusOptions: List<TabItem> get() = tabs

/** The applications list with these status tabs (case 17). */
internal fun ItemState.copy(statusOptions: MPList<TabItem>): ItemState = copy(tabs = statusOptions)

/** [dp] in pixels (case 27). */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

/** Where a sheet's anchors are put (case 27). */
val <T> DraggableAnchorsConfig<T>.anchors: AnchorPositions<T> get() = AnchorPositions(this)

/** Puts an anchor of a DraggableAnchors { } builder at its position. */
class AnchorPositions<T>(private val config: DraggableAnchorsConfig<T>) {
    fun put(anchor: T, position: Float) = with(config) { anchor at position }
}

/** Whether the service form edits a posted service (case 25). */
val ServiceCreationState.isEdit: Boolean get() = editMode

/** The service form at [activeStep], its number (from 1) and its buttons (case 25). */
fun ServiceCreationState.copy(
    activeStep: ServiceVariant,
    stepNumber: Int,
    ctaLabel: String,
    backLabel: String,
    isBackVisible: Boolean,
): ServiceCreationState = copy(
    variant = activeStep,
    currentStep = stepNumber,
    positiveButtonText = ctaLabel,
    negativeButtonText = backLabel,
    negativeButtonVisible = isBackVisible,
)

/** The applicants list's job: its id, title and picture (case 28). */
fun CandidateListState.copy(id: String, title: String, category: String): CandidateListState =
    copy(jobId = id, jobTitle = title, jobImageUrl = category)
