/*
 * Applies a loading flag to one of twenty-one screen state types and returns the updated copy. The
 * caller builds an instance with a case index and a Boolean, then invokes it on the current state.
 * The index picks the state type. The result is a copy of that type with its screenState set to
 * Loading when the flag is true and to Default when it is false. For the chat state, status is set
 * instead. No other field changes, and nothing outside the returned copy is touched. Each branch
 * casts its input without a check, so the index must match the type of the state passed in.
 */
package app.jobs

import app.auth.AuthState
import app.chat.state.ChatListStatus
import app.chat.state.ChatState
import app.common.ScreenState
import app.content.ContentState
import F0.FilterState
import app.form.FormState
import app.home.state.HomeScreenState
import app.items.ItemState
import app.job.details.JobDetailsState
import app.job.list.JobListState
import joblist.JobPostListState
import app.jobpost.state.JobPostCreationStateV2
import app.locationpicker.LocationPickerState
import app.orderdetails.ServiceOrderDetailsState
import app.profile3.ProfileCreationModelState
import app.profile4.ProfileDetailsState
import app.service.creation.ServiceCreationState
import app.services.ServicesListState
import candidate.CandidateListState
import app.chat.data.ChatRoomState
import app.userservice.UserServiceListState
import emailverification.EmailVerificationState

/**
 * Both fields are public JVM fields fixed at construction, so one instance always takes the same
 * branch with the same flag. Input and output are typed Any?, which lets one class serve every
 * state type below.
 */
class LoadingStateReducer(
    @JvmField val caseIndex: Int,
    @JvmField val isLoading: Boolean)
    : Function1<@ParameterName(name = "state") Any?, Any?> {
    /**
     * Builds a new object instead of changing state. Example: caseIndex 4 with isLoading false
     * turns a JobListState whose screenState is Loading into one with ScreenState.Default, and
     * every other field keeps its value.
     */
    override fun invoke(state: Any?): Any? {
        // Indices 0 through 19 each name one state type. Every other Int, negatives included,
        // reaches the else branch.
        return when (caseIndex) {
            0 -> {
                // The cast runs first, so a state of another type, or null, throws here and no
                // value is returned.
                val emailVerificationState = state as EmailVerificationState
                // A false flag always writes Default, never Success or Error, so any earlier Error
                // status on this screen is replaced.
                emailVerificationState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            1 -> {
                val servicesListState = state as ServicesListState
                servicesListState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            2 -> {
                val filterState = state as FilterState
                filterState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            3 -> {
                // The chat screen keeps its status in a ChatListStatus wrapping a Variant rather
                // than in ScreenState, so the flag maps to Variant.Loading or Variant.Default.
                val chatState = state as ChatState
                chatState.copy(
                    status = ChatListStatus(if (isLoading) ChatListStatus.Variant.Loading else ChatListStatus.Variant.Default)
                )
            }

            4 -> {
                val jobListState = state as JobListState
                jobListState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            5 -> {
                val homeScreenState = state as HomeScreenState
                homeScreenState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            6 -> {
                val userServiceListState = state as UserServiceListState
                userServiceListState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            7 -> {
                val jobPostCreationStateV2 = state as JobPostCreationStateV2
                jobPostCreationStateV2.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            8 -> {
                val jobDetailsState = state as JobDetailsState
                jobDetailsState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            9 -> {
                val jobPostListState = state as JobPostListState
                jobPostListState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            10 -> {
                val locationPickerState = state as LocationPickerState
                locationPickerState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            11 -> {
                val authState = state as AuthState
                authState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            12 -> {
                val itemState = state as ItemState
                itemState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            13 -> {
                val formState = state as FormState
                formState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            14 -> {
                val profileCreationModelState = state as ProfileCreationModelState
                profileCreationModelState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            15 -> {
                val profileDetailsState = state as ProfileDetailsState
                profileDetailsState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            16 -> {
                val serviceCreationSate = state as ServiceCreationState
                serviceCreationSate.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            17 -> {
                val candidateListState = state as CandidateListState
                candidateListState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            18 -> {
                val chatRoomState = state as ChatRoomState
                chatRoomState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            19 -> {
                val contentState = state as ContentState
                contentState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }

            else -> {
                // Reached for caseIndex 20, -1 or any other value outside 0..19. A new state type
                // needs its own index ahead of this branch, or its state would be cast to
                // ServiceOrderDetailsState and fail.
                val serviceOrderDetailsState = state as ServiceOrderDetailsState
                serviceOrderDetailsState.copy(
                    screenState = if (isLoading) ScreenState.Loading else ScreenState.Default
                )
            }
        }
    }
}
