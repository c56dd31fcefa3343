// Kinds 2, 4, 5 and 10 to 16 of StateUpdater (app/mapscreen/StateUpdater.kt), moved out unchanged; see the
// README for why they stay out of the build.
package app.mapscreen

import app.chat.state.ChatState
import app.chat.state.ChatTab
import app.common.CommonUtils
import app.common.ImageSize
import F0.FilterState
import app.home.state.HomeScreenState
import app.jobpost.state.CategoryItem
import app.jobpost.state.JobPostCreationStateV2
import app.jobs.state.JobListState
import app.services.ServicesListState
import app.userservice.UserServiceListState
import app.utils.collections.toStateList
import app.utils.lists.firstItem
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse

/**
 * Casts [input] to the state type that [kind] selects and returns a copy of it with [value] placed
 * in one field. Any other kind returns Unit, so the caller gets no state back.
 */
internal fun StateUpdater.movedKinds(kind: Int, value: List<Any?>, input: Any?): Any? =
        when (kind) {
            2 -> (input as FilterState).copy(selectedLocations = value.toStateList())
            4 -> {
                val state = input as FilterState
                // Kind 4 writes the same values into two places: the state's own filteredLocations
                // and the filteredLocations of its nested locationSelectionState. Each comes from
                // its own toStateList call on [value], so the two hold equal contents after the
                // copy.
                val filtered = value.toStateList()
                state.copy(
                    filteredLocations = filtered,
                    locationSelectionState =
                    state.locationSelectionState.copy(
                        filteredLocations = value.toStateList(),
                    ),
                )
            }
            // Kind 5 also switches the selected tab to ChatRooms, so the replaced rooms are on the
            // tab that shows.
            5 -> (input as ChatState).copy(selectedTab = ChatTab.ChatRooms, chatRooms = value.toStateList())
            10 -> (input as JobListState).copy(jobs = value.toStateList())
            11 -> (input as HomeScreenState).copy(jobs = value)
            12 -> (input as HomeScreenState).copy(services = value as ArrayList<Any?>)
            13 -> (input as HomeScreenState).copy(selectedServiceCategory = value)
            // Kinds 14, 15 and 16 share one update: each stores [value] as the user service list's
            // selected filter.
            14, 15, 16 -> (input as UserServiceListState).copy(selectedFilter = value)
            else -> Unit
        }
