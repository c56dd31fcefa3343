package app.screen

import app.common.ScreenState
import joblist.JobPostListState

/** The job list's state update that ScreenResetAction sends (kind 21): a shown message is cleared. */
class ScreenStateUpdate(val kind: Int) : (JobPostListState) -> JobPostListState {
    override fun invoke(state: JobPostListState) = state.copy(screenState = ScreenState.Default)
}
