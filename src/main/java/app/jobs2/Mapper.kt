package app.jobs2

import D3.W_2
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.JobAction
import app.analytics.events.AnalyticsLogger
import app.chat.data.ChatActionIndicator
import app.chat.data.ChatRoomDataState
import app.chat.session.ChatSessionManager
import app.chat.ui.ChatRoomState
import app.common.CommonUtils
import app.common.ImageSize
import app.common.ScreenState
import app.data.JobActionRepository
import app.data.JobRepository
import app.data.JobReviewRepository
import app.i18n.platform.I18nHelper
import candidate.CandidateListState
import app.network.ApiClient
import picker.PickerItem
import app.prefs.SessionStore
import app.profile4.ProfileJobInfo
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant
import F0.Location2
import app.ui5.LocationRepository
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import org.koin.core.module.Module
import kotlin.reflect.KClass

/**
 * This one-argument function switches on index. Each branch casts p1 to the type it expects, so a
 * wrong argument throws ClassCastException.
 */
@OptIn(InternalSerializationApi::class)
class Mapper(val index: Int): Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when(index){
            0 -> {
                val str = p1 as String
                return Unit
            }
            1 -> {
                val str = p1 as String
                return Unit
            }
            2 -> {
                val str = p1 as JobAction
                return Unit
            }
            3 -> {
                val imageResponse = p1 as ImageResponse
                // The large image size is always requested, whatever the caller is showing.
                return CommonUtils.buildImageUrl(
                    imagePath = imageResponse.imageUrl,
                    size = ImageSize.LARGE
                )
            }
            4 -> {
                val info = p1 as ProfileJobInfo
                return toJobInfo(info)
            }
            5 -> {
                val info = p1 as ProfileJobInfo
                return toJobInfo(info)
            }
            6 -> {
                val info = p1 as ProfileJobInfo
                // This maps the same way as indices 4 and 5, but the result always has a null
                // rating.
                return toJobInfo(info).copy(rating = null)
            }
            7 -> {
                val showNone = p1 as Boolean
                return I18nHelper.translate("common.label.categories")

            }
            8 -> {
                val userId = p1 as String
                return Unit
            }
            9 -> {
                val screenName = p1 as String
                return Unit
            }
            10 -> {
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
            11 -> {
                val serviceCreationState = p1 as ServiceCreationState
                // Indices 11 and 13 do the same thing: they clear errorMessage and keep every
                // other field.
                return serviceCreationState.copy(
                    errorMessage = null
                )
            }
            12 -> {
                val state = p1 as ServiceCreationState
                // This resets createdCount to the default variant's value and caps limit at 1.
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
            17 -> {
                val item = p1 as Float
                // This scales the value to 60 percent, so 100f becomes 60f and 0f stays 0f.
                return item * 0.6f
            }
            18 -> {
                val state = p1 as CandidateListState
                return state.copy(content = ScreenState.Success)
            }
            19 -> {
                val state = p1 as CandidateListState
                return state.copy(content = ScreenState.Error)
            }
            20 -> {
                val state = p1 as ChatRoomState
                // Index 20 ends loading and clears the error. Index 21 ends loading but keeps any
                // error already set. Index 22 starts loading and leaves the error alone.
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
            24 -> {
                val state = p1 as ChatRoomDataState
                return state.copy(
                    isShowActions = false
                )
            }
            25 -> {
                 val state = p1 as ChatRoomDataState
                 // This replaces activeIndicators as a whole instead of editing the current
                 // collection.
                 return state.copy(
                     activeIndicators = i7.c_2.D<ChatActionIndicator>()
                 )
            }
            26 -> {
                 val state = p1 as ChatRoomDataState
                 // This flips the actions flag each call, while index 24 always forces it off.
                 return state.copy(
                     isShowActions = !state.isShowActions
                 )
            }

            27 -> {
                val state = p1 as Location2

                // Indices 27 and 28 are identical; both keep only the id and name.
                return PickerItem(
                    id = state.id,
                    displayName = state.name
                )
            }
            28 -> {
                val state = p1 as Location2

                return PickerItem(
                    id = state.id,
                    displayName = state.name
                )
            }
            else -> {
                // Every index above 28 ends up here, and p1 must be a KClass.
                val kClass = p1 as KClass<Any>
                val serializer = kClass.serializerOrNull()
                // serializerOrNull gives null instead of throwing, which lets the polymorphic
                // check run next.
                if (serializer != null) return serializer

                // Without a generated serializer, fall back to a polymorphic one when the class qualifies
                if (Cb.d0_2.c(kClass)) {
                    return PolymorphicSerializer(kClass)
                }
                // Null means no serializer was found, so callers must handle it.
                return null
            }
        }
    }
}
