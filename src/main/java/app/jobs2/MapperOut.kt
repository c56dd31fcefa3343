// Mapper's kinds 4 to 6 and 10 to 26 (app/jobs2/Mapper.kt), moved out unchanged; the README says why they stay out of
// the build.
package app.jobs2

import D3.W_2
import app.analytics.events.AnalyticsLogger
import app.chat.data.ChatActionIndicator
import app.chat.data.ChatRoomDataState
import app.chat.session.ChatSessionManager
import app.chat.ui.ChatRoomState
import app.common.ScreenState
import app.data.JobActionRepository
import app.data.JobRepository
import app.data.JobReviewRepository
import candidate.CandidateListState
import app.network.ApiClient
import app.prefs.SessionStore
import app.profile4.ProfileJobInfo
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant
import app.ui5.LocationRepository
import org.koin.core.module.Module

/**
 * Chooses by the mapper's index what to do with p1, and p1 must have the type that kind casts it
 * to or the cast throws a ClassCastException. Kinds 4 to 6 map a profile's job info, kind 10
 * registers singletons on a Koin module, and the other kinds return a copy of a screen state with
 * a few fields reset. Kind 15 hands p1 back as it is.
 */
internal fun Mapper.movedKinds(p1: Any?): Any? {
        when(index){
            4 -> {
                val info = p1 as ProfileJobInfo
                return toJobInfo(info)
            }
            // Kinds 4 and 5 give the same result.
            5 -> {
                val info = p1 as ProfileJobInfo
                return toJobInfo(info)
            }
            // Maps the job info in the same way as kinds 4 and 5, then clears the rating, so this
            // job info carries no rating.
            6 -> {
                val info = p1 as ProfileJobInfo
                return toJobInfo(info).copy(rating = null)
            }
            10 -> {
                // Each single is built lazily by Koin the first time it is asked for. The result
                // is Unit, and the effect is on the module passed in.
                val builder = p1 as Module
                // Registers this module's singletons; JobRepository is declared twice
                builder.single { JobRepository() }
                builder.single { ApiClient() }
                builder.single { JobRepository() }
                builder.single { SessionStore() }
                builder.single { ChatSessionManager() }
                builder.single { AnalyticsLogger() }
                builder.single { LocationRepository() }
                builder.single { JobActionRepository() }
                builder.single { JobReviewRepository() }
                return Unit
            }
            // Clears only the error message, as kind 13 does, and keeps every other field.
            11 -> {
                val serviceCreationState = p1 as ServiceCreationState
                return serviceCreationState.copy(
                    errorMessage = null
                )
            }
            // Sets createdCount to the value of ServiceVariant.DEFAULT and limit to 1, and keeps
            // the other fields.
            12 -> {
                val state = p1 as ServiceCreationState
                return state.copy(
                    createdCount = ServiceVariant.DEFAULT.value,
                    limit = 1
                )
            }
            13 -> {
                val state = p1 as ServiceCreationState
                return state.copy(
                    errorMessage = null
                )
            }
            // Kinds 14 and 16 only cast p1 to the scope type and return Unit.
            14 -> {
                val scope = p1 as W_2
                return Unit
            }
            15 -> {
                // Returns the item itself
                return p1 as r5.h_2
            }
            16 -> {
                val scope = p1 as W_2
                return Unit
            }
            // Kind 18 marks the candidate list as loaded and kind 19 as failed; the rest of the
            // list's state is kept.
            18 -> {
                val state = p1 as CandidateListState
                return state.copy(content = ScreenState.Success)
            }
            19 -> {
                val state = p1 as CandidateListState
                return state.copy(content = ScreenState.Error)
            }
            // Kind 20 ends loading and clears the error, kind 21 only ends loading, kind 22 starts
            // loading and kind 23 only clears the error.
            20 -> {
                val state = p1 as ChatRoomState
                return state.copy(
                    isLoading = false,
                    error = null
                )
            }
            21 -> {
                val state = p1 as ChatRoomState
                return state.copy(
                    isLoading = false
                )
            }
            22 -> {
                val state = p1 as ChatRoomState
                return state.copy(isLoading = true)
            }
            23 -> {
                val state = p1 as ChatRoomState
                return state.copy(error = null)
            }
            // Kind 24 hides the chat room's actions and kind 25 empties its active indicators.
            24 -> {
                val state = p1 as ChatRoomDataState
                return state.copy(
                    isShowActions = false
                )
            }
            25 -> {
                 val state = p1 as ChatRoomDataState
                 return state.copy(
                     activeIndicators = i7.c_2.D<ChatActionIndicator>()
                 )
            }
            // Flips the actions' visibility, so shown actions become hidden and hidden ones shown.
            26 -> {
                 val state = p1 as ChatRoomDataState
                 return state.copy(
                     isShowActions = !state.isShowActions
                 )
            }

        }
}
