package app.matches

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.JobApplicationStatus
import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState

/** One status tab of my job applications and matches. */
data class TabItem(
    val label: String,
    val status: JobApplicationStatus,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)

/** One job application or match, as its card shows it. */
data class JobItem(
    val id: String,
    val title: String,
    val startTime: String,
    val duration: String,
    val location: String,
    val salary: String,
    val imageUrl: String?,
    val jobApplicationStatus: JobApplicationStatus,
    val chatRoomId: String?,
)

/** The matches list: its items, its tabs, and what the screen shows besides them. */
data class ItemState(
    val items: MPList<JobItem>,
    val tabs: MPList<TabItem>,
    override val screenState: ScreenState,
    val message: String? = null,
) : UiState {
    /** No items, nothing loading or shown; the tabs stay. */
    fun reset(): ItemState = copy(items = MPList(), screenState = ScreenState.Default, message = null)

    fun withItems(items: List<JobItem>): ItemState = copy(items = MPList<JobItem>().also { it.items.addAll(items) })

    fun withError(errorMessage: String): ItemState = copy(screenState = ScreenState.Error(errorMessage))

    fun withLoading(isLoading: Boolean): ItemState =
        copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default)

    fun withMessage(message: String?): ItemState = copy(message = message)
}

/** The job categories the matches list resolves job images against. */
typealias BasicJobCategoryResponse = CategoryResponse
