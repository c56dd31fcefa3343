/*
 * Turns a String plus a case index into an update of one of several screen state types, or, for
 * one index, into a Boolean check. The caller builds an instance with message and caseIndex, then
 * invokes it on the current state. Many branches post message to CredentialDispatcher as error or
 * success text and return a copy whose screenState or chat status is Error or Success. Other
 * branches treat message as data: a location name to toggle, search text, a RatingRange constant
 * name, a title, a service error, a search query or an auth message. Those branches change only
 * that field. Every branch casts its input without a check, so index and state type must match.
 */
package app.jobs

import app.auth.AuthState
import app.chat.state.ChatListStatus
import app.chat.state.ChatState
import app.common.ScreenState
import app.common.lists.toMPList
import app.credentials.CredentialDispatcher
import F0.FilterState
import F0.RatingRange
import app.home.state.HomeScreenState
import app.job.details.JobDetailsState
import app.job.list.JobListState
import app.job.searchItems
import joblist.JobPostListState
import app.jobpost.state.JobPostCreationStateV2
import app.locationpicker.LocationPickerState
import app.services.ServicesListState
import app.userservice.UserServiceListState
import emailverification.EmailVerificationState

/**
 * Both fields are fixed per instance. message carries whatever text the chosen branch needs; it is
 * not always text shown to the user.
 */
class StateReducer(
    @JvmField val message: String,
    @JvmField val caseIndex: Int)
    : Function1<@ParameterName(name = "state") Any?, Any?> {
    /**
     * Typed Any? because case 20 returns a Boolean, while every other case returns a state copy.
     */
    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The cast comes before the dispatcher call, so a mismatched or null state throws
                // before any message is posted.
                val emailVerificationState = state as EmailVerificationState
                // Posting to the dispatcher is a side effect outside the returned state. It
                // happens on every invoke, even if the caller discards the copy.
                CredentialDispatcher.setErrorMessage(message)
                emailVerificationState.copy(
                    screenState = ScreenState.Error
                )
            }

            1 -> {
                val servicesListState = state as ServicesListState
                CredentialDispatcher.setErrorMessage(message)
                servicesListState.copy(
                    screenState = ScreenState.Error
                )
            }

            // Cases 1 and 2 take the same state type. This one is the success path, posting
            // through setSuccessMessage and setting ScreenState.Success.
            2 -> {
                val servicesListState = state as ServicesListState
                CredentialDispatcher.setSuccessMessage(message)
                servicesListState.copy(
                    screenState = ScreenState.Success
                )
            }

            3 -> {
                val filterState = state as FilterState
                CredentialDispatcher.setSuccessMessage(message)
                filterState.copy(screenState = ScreenState.Success)
            }

            4 -> {
                val filterState = state as FilterState
                val oldLocationState = filterState.locationSelectionState
                // Names are compared with plain equality, so a difference in case or spacing
                // counts as a different location.
                val locationName = message
                // Toggle: drop the location if already selected, otherwise add it from all locations
                val updatedSelectedLocations = oldLocationState.selectedLocations.items.find {
                    it.name == locationName
                }
                    ?.let {
                        oldLocationState.selectedLocations.items.filter {
                            it.name != locationName
                        }
                            .toMPList()
                    }
                    ?: oldLocationState.allLocations.items.find {
                        it.name == locationName
                    }
                        ?.let {
                            oldLocationState.selectedLocations.items.plus(it)
                                .toMPList()
                        }
                        ?: oldLocationState.selectedLocations
                val newLocationState = oldLocationState.copy(
                    selectedLocations = updatedSelectedLocations
                )
                // Only locationSelectionState changes here. screenState keeps its value and
                // nothing is posted to the dispatcher.
                filterState.copy(locationSelectionState = newLocationState)
            }

            5 -> {
                val filterState = state as FilterState
                val searchText = message
                val oldLocationState = filterState.locationSelectionState
                // An empty search shows every location by reusing allLocations itself. Non-empty
                // text goes through searchItems, matched on each location's name.
                val filteredLocations = if (searchText.isEmpty()) {
                    oldLocationState.allLocations
                } else {
                    oldLocationState.allLocations.items.searchItems(
                        searchValue = searchText,
                        getName = { it.name }
                    )
                        .toMPList()
                }
                // searchValue stores the raw text, empty or not, so it stays in step with the
                // filteredLocations it produced.
                val updatedLocationState = oldLocationState.copy(
                    searchValue = searchText,
                    filteredLocations = filteredLocations
                )
                filterState.copy(
                    locationSelectionState = updatedLocationState
                )
            }

            6 -> {
                val filterState = state as FilterState
                // message must be the exact name of a RatingRange constant, case included.
                // Otherwise valueOf throws IllegalArgumentException and no state is returned.
                filterState.copy(ratingPreference = RatingRange.valueOf(message))
            }

            7 -> {
                val filterState = state as FilterState
                CredentialDispatcher.setErrorMessage(message)
                filterState.copy(screenState = ScreenState.Error)
            }

            8 -> {
                val chatState = state as ChatState
                CredentialDispatcher.setErrorMessage(message)
                // Chat failures go into ChatListStatus with Variant.Error rather than into a
                // ScreenState.
                chatState.copy(
                    status = ChatListStatus(ChatListStatus.Variant.Error)
                )
            }

            9 -> {
                val chatState = state as ChatState
                CredentialDispatcher.setSuccessMessage(message)
                chatState.copy(
                    status = ChatListStatus(ChatListStatus.Variant.Success)
                )
            }

            10 -> {
                val jobListState = state as JobListState
                CredentialDispatcher.setSuccessMessage(message)
                jobListState.copy(
                    screenState = ScreenState.Success
                )
            }

            11 -> {
                val jobListState = state as JobListState
                CredentialDispatcher.setErrorMessage(message)
                jobListState.copy(
                    screenState = ScreenState.Error
                )
            }

            12 -> {
                val homeScreenState = state as HomeScreenState
                CredentialDispatcher.setErrorMessage(message)
                homeScreenState.copy(
                    screenState = ScreenState.Error
                )
            }

            13 -> {
                val homeScreenState = state as HomeScreenState
                CredentialDispatcher.setSuccessMessage(message)
                homeScreenState.copy(
                    screenState = ScreenState.Success
                )
            }

            14 -> {
                val userServiceListState = state as UserServiceListState
                CredentialDispatcher.setErrorMessage(message)
                userServiceListState.copy(
                    screenState = ScreenState.Error
                )
            }

            15 -> {
                val userServiceListState = state as UserServiceListState
                CredentialDispatcher.setSuccessMessage(message)
                userServiceListState.copy(
                    screenState = ScreenState.Success
                )
            }

            16 -> {
                val jobPostCreationStateV2 = state as JobPostCreationStateV2
                // Records the text in serviceError only. screenState keeps its value and nothing
                // is posted to the dispatcher, unlike cases 17 and 18.
                jobPostCreationStateV2.copy(
                    serviceError = message
                )
            }

            17 -> {
                val jobPostCreationStateV2 = state as JobPostCreationStateV2
                CredentialDispatcher.setSuccessMessage(message)
                jobPostCreationStateV2.copy(
                    screenState = ScreenState.Success
                )
            }

            18 -> {
                val jobPostCreationStateV2 = state as JobPostCreationStateV2
                CredentialDispatcher.setErrorMessage(message)
                jobPostCreationStateV2.copy(
                    screenState = ScreenState.Error
                )
            }

            19 -> {
                val jobPostCreationStateV2 = state as JobPostCreationStateV2
                // Replaces titleValue with the raw text. No trimming or validation happens here.
                jobPostCreationStateV2.copy(
                    titleValue = message
                )
            }

            20 -> {
                // Only the Triple type is checked at runtime. Its element types are erased, so a
                // non-Int first or second element fails at the comparison below.
                val triple = state as Triple<Int, Int, *>
                // True whenever first is not Int.MAX_VALUE. When it is, the result is true only if
                // second is at most message.length. Example: second 5 with message "abc" (length
                // 3) gives false, and second 3 gives true.
                triple.first != Int.MAX_VALUE || (triple.second <= message.length)
            }

            21 -> {
                val jobDetailsState = state as JobDetailsState
                CredentialDispatcher.setErrorMessage(message)
                jobDetailsState.copy(
                    screenState = ScreenState.Error
                )
            }

            22 -> {
                val jobDetailsState = state as JobDetailsState
                CredentialDispatcher.setSuccessMessage(message)
                jobDetailsState.copy(
                    screenState = ScreenState.Success
                )
            }

            23 -> {
                val jobPostListState = state as JobPostListState
                CredentialDispatcher.setErrorMessage(message)
                jobPostListState.copy(
                    screenState = ScreenState.Error
                )
            }

            24 -> {
                val jobPostListState = state as JobPostListState
                CredentialDispatcher.setSuccessMessage(message)
                jobPostListState.copy(
                    screenState = ScreenState.Success
                )
            }

            25 -> {
                val locationPickerState = state as LocationPickerState
                CredentialDispatcher.setSuccessMessage(message)
                locationPickerState.copy(
                    screenState = ScreenState.Success
                )
            }

            26 -> {
                val locationPickerState = state as LocationPickerState
                // Stores the query only. No list is filtered here and screenState keeps its value.
                locationPickerState.copy(
                    searchQuery = message
                )
            }

            27 -> {
                val locationPickerState = state as LocationPickerState
                CredentialDispatcher.setErrorMessage(message)
                locationPickerState.copy(
                    screenState = ScreenState.Error
                )
            }

            28 -> {
                val authState = state as AuthState
                // Writes the text into AuthState's own errorMessage instead of the dispatcher.
                // screenState and successMessage keep their values.
                authState.copy(
                    errorMessage = message
                )
            }

            else -> {
                // Every index outside 0..28, negatives included, lands here and is treated as an
                // AuthState success message, so new branches must go before else.
                val authState = state as AuthState
                authState.copy(
                    successMessage = message
                )
            }
        }
    }
}
