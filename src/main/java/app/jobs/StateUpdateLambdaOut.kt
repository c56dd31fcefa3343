// Kinds 1 to 5, 11 to 14, 20, 21, 25, 28 and the else branch of StateUpdateLambda (app/jobs/StateUpdateLambda.kt),
// moved out unchanged; see the README for why they stay out of the build.
package app.jobs

import app.mapscreen.ServicesListViewModel
import app.mapscreen.HeaderClickLambda
import app.chat.list.UserChatListFlow
import app.chat.state.ChatState
import app.chat.state.ChatItem
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.CreationStep
import app.jobpost.state.JobPostForm
import app.userservice.UserServiceListState
import app.userservice.JobApplicationItem
import app.home.state.HomeScreenState
import app.home.state.CategoryType
import app.userservices.UserServiceListViewModel
import app.chat.session.WebSocketConnection
import app.chat.session.ConnectionState
import app.jobs.postlist.UserJobPostListViewModel
import app.jobs.postlist.JobPostListLambda
import app.ui.header.HeaderBuilder
import app.ui.header.HeaderAction
import app.ui.header.HeaderActionIcon
import app.locationpicker.LocationPickerState
import F0.FilterState
import F0.RatingRange
import F0.SalaryRange
import F0.MapFilterOption
import F0.JobFilter
import F0.ServicesFilter
import app.mapfilter.MapFilterVariant
import app.collections.wrappedListOf
import app.collections.toWrappedList
import app.eventsink.UiEventSinkHolder
import app.uievent.UiEvent
import app.jobs2.JobInfo
import app.jobactions.ChatSocketApiHolder
import app.jobdetails.JobDetailsDestination
import app.jobdetails.JobDetailsArgs
import app.routing.navigate
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintFilter
import ai.ixrerio.common.enums.TimeConstraintType
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * Picks the branch by kind and casts payload and input to the types that branch expects, so a
 * mismatched pair throws ClassCastException. The result is the value of the when: branches that
 * end in an assignment yield Unit, kinds 2 and 4 yield a string, kinds 11 and 25 yield a state
 * copy, and kind 13 yields a marker node or null.
 */
internal fun StateUpdateLambda.movedKinds(kind: Int, payload: Any?, input: Any?): Any? {
        return when (kind) {
            1 -> {
                val builder = input as HeaderBuilder
                // Translates the label with no format arguments and a null third argument, the
                // same call kinds 14 and 20 make.
                builder.title = I18nHelper.translate("common.label.find_services", emptyArray(), null)
                builder.action = HeaderAction.Back
                // The click handler is built over the services view model with kind 0.
                builder.onClick = HeaderClickLambda(payload as ServicesListViewModel, 0)
            }

            2 -> {
                val index = input as Int
                val descriptor = payload as SerialDescriptorImpl
                // Describes one element as "name: serialName", for example "id: kotlin.Int". The
                // index must be below the element count or the lookup throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            3 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // Carries the object serializer's annotations over to the built descriptor.
                builder.annotations = (payload as ObjectSerializer<*>)._annotations
            }

            4 -> {
                val index = input as Int
                val descriptor = payload as PluginGeneratedSerialDescriptor
                // Gives the same "name: serialName" form as kind 2, but reads the names array and
                // asks the generated descriptor for the element's descriptor.
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }

            5 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // The triple serializer's three element serializers supply the descriptors for the
                // three elements.
                val serializers = payload as TripleSerializer<*, *, *>
                // Element indexes follow declaration order, so first, second and third become 0, 1
                // and 2.
                builder.element("first", serializers.aSerializer.descriptor)
                builder.element("second", serializers.bSerializer.descriptor)
                builder.element("third", serializers.cSerializer.descriptor)
            }

            11 -> {
                // The result is a copy of the chat state in which only messages is replaced.
                val chatState = input as ChatState
                // If the item is absent, the list comes back unchanged but is still rewrapped.
                val current = chatState.messages.value
                // Removes only the first matching message
                chatState.copy(messages = (current - (payload as ChatItem)).toWrappedList())
            }

            12 -> {
                val builder = input as HeaderBuilder
                val flow = payload as UserChatListFlow
                // With no categories the title is null.
                val category = flow.chatListState.value.categories.value.firstOrNull()
                // The first category is read once, when the header is built, so a later change to
                // the category list does not retitle this header.
                builder.title = category?.name
                builder.action = HeaderAction.Back
                // The click handler is built over the chat list flow with kind 4.
                builder.onClick = HeaderClickLambda(flow, 4)
            }

            13 -> {
                // Looks through the applier's decorations for the marker node that holds this
                // exact marker, and yields null when none does.
                val marker = input as Marker
                (payload as MapApplier).decorations
                    .firstOrNull { it is MarkerNode && it.marker == marker } as MarkerNode?
            }

            14 -> {
                val builder = input as HeaderBuilder
                builder.title = I18nHelper.translate("common.label.jobs_you_posted", emptyArray(), null)
                val viewModel = payload as UserJobPostListViewModel
                // The same view model backs two handlers: kind 0 goes to the header click and kind
                // 1 to the create action.
                builder.onClick = JobPostListLambda(viewModel, 0)
                builder.action("Create a new job post", HeaderActionIcon.Create, JobPostListLambda(viewModel, 1))
            }

            20 -> {
                val builder = input as HeaderBuilder
                builder.title = I18nHelper.translate("common.label.my_services", emptyArray(), null)
                // Sets a title and one create action but no onClick, unlike kinds 1, 12 and 14.
                builder.action(
                    "Create a new job post",
                    HeaderActionIcon.Create,
                    HeaderClickLambda(payload as UserServiceListViewModel, 9)
                )
            }

            21 -> {
                (payload as UiEventSinkHolder).sink.dispatch(input as UiEvent)
                // Returns Unit explicitly so the result of dispatch is not passed on.
                Unit
            }

            // Replaces the creation state's form with the payload and keeps every other field.
            25 -> (input as JobPostCreationStateV2).copy(form = payload as JobPostForm)
            28 -> {
                val sender = payload as WebSocketConnection
                // The input is the error the socket closed with.
                val error = input as Throwable
                // The state is marked disconnected before the error is logged with its throwable.
                sender.updateState(ConnectionState.DISCONNECTED)
                WebSocketConnection.LOG.e(error) { "Chat web socket closed with exception." }
            }

            else -> {
                // Opens the details screen for this job's id.
                val job = input as JobInfo
                // The else branch catches every kind not listed above, so any other kind is
                // handled as a job click and its input must be a JobInfo.
                val controller = (payload as ChatSocketApiHolder).sink
                navigate(controller.navigator, JobDetailsDestination(JobDetailsArgs(job.id)))
                // As in kind 21, yields Unit so the result of navigate is not passed on.
                Unit
            }
        }
}
