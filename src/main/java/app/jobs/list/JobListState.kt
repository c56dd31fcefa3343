package app.jobs.list

import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState

/** One of my job posts as its card shows it: when, how long, where, and its applicants. */
data class JobItem(
    val id: String,
    val title: String,
    val schedule: String,
    val durationLabel: String,
    val locationLabel: String,
    val imageUrl: String?,
    val appliedCount: Int,
    val hiredCount: Int,
    val selectedApplicantCount: Int,
)

/** My job posts list: its items, and what the screen shows besides them. */
data class JobListState(
    val items: List<JobItem>,
    override val screenState: ScreenState,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
) : UiState {
    /** The list starting from [items] (the flow's empty start). */
    constructor(items: MPList<JobItem>, screenState: ScreenState) : this(items.items.toList(), screenState)
}
