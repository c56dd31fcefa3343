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
import maps.CameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * Each kind expects its own input and payload types; a mismatch throws ClassCastException. Kinds
 * that set a header or fire an event return Unit, and any kind not listed falls to the
 * job-navigation branch.
 */
internal class StateUpdateLambda(private val kind: Int, private val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = input as HeaderBuilder
                builder.action = HeaderAction.Close
                builder.title = ""
                builder.onClick = ViewModelCallback(payload as EmailVerificationViewModel, 2)
            }

            1 -> {
                val builder = input as HeaderBuilder
                builder.title = I18nHelper.translate("common.label.find_services", emptyArray(), null)
                builder.action = HeaderAction.Back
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
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }

            5 -> {
                val builder = input as ClassSerialDescriptorBuilder
                val serializers = payload as TripleSerializer<*, *, *>
                // Element indexes follow declaration order, so first, second and third become 0, 1
                // and 2.
                builder.element("first", serializers.aSerializer.descriptor)
                builder.element("second", serializers.bSerializer.descriptor)
                builder.element("third", serializers.cSerializer.descriptor)
            }

            6 -> (input as FilterState).copy(timeConstraintType = payload as TimeConstraintFilter)
            7 -> (input as FilterState).copy(ratingPreference = payload as RatingRange)
            8 -> {
                val filterState = input as FilterState
                val range = payload as SalaryRange
                // The text fields mirror the numeric ones so both stay in step. A null maximum
                // gives a null value and an empty text.
                val minimum = range.value
                filterState.copy(
                    salaryRange = range,
                    salaryMinimumValue = minimum.toDouble(),
                    salaryMinimumText = minimum.toString(),
                    salaryMaximumValue = range.maximum?.toDouble(),
                    salaryMaximumText = range.maximum?.toString().orEmpty()
                )
            }

            // Replaces any earlier selection with this single option.
            9 -> (input as FilterState).copy(timeRangePreferences = wrappedListOf(payload as MapFilterOption))
            10 -> (input as FilterState).copy(variant = (payload as MapFilterVariant).value)
            11 -> {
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
                builder.title = category?.name
                builder.action = HeaderAction.Back
                builder.onClick = HeaderClickLambda(flow, 4)
            }

            13 -> {
                val marker = input as Marker
                (payload as MapApplier).decorations
                    .firstOrNull { it is MarkerNode && it.marker == marker } as MarkerNode?
            }

            14 -> {
                val builder = input as HeaderBuilder
                builder.title = I18nHelper.translate("common.label.jobs_you_posted", emptyArray(), null)
                val viewModel = payload as UserJobPostListViewModel
                builder.onClick = JobPostListLambda(viewModel, 0)
                builder.action("Create a new job post", HeaderActionIcon.Create, JobPostListLambda(viewModel, 1))
            }

            15 -> {
                val homeScreenState = input as HomeScreenState
                // The filter's category is matched by id against the screen's own list. The result
                // is null when the filter has no categories or the id is unknown.
                val filter = payload as JobFilter
                homeScreenState.copy(
                    selectedJobCategory = filter.categories?.firstOrNull()
                        ?.let { selected -> homeScreenState.categories.firstOrNull { it.id == selected.id } }
                )
            }

            16 -> (input as HomeScreenState).copy(selectedCategoryType = payload as CategoryType)
            17 -> {
                val homeScreenState = input as HomeScreenState
                val filter = payload as ServicesFilter
                homeScreenState.copy(
                    selectedServiceCategory = filter.categories?.firstOrNull()
                        ?.let { selected -> homeScreenState.categories.firstOrNull { it.id == selected.id } }
                )
            }

            18 -> {
                val cameraPositionState = input as CameraPositionState
                val latLng = (payload as LocationPickerState).pinPosition
                // Always recentres on the pin at the fixed zoom of 15, whatever the previous zoom
                // was.
                cameraPositionState.position = CameraPosition.fromLatLngZoom(
                    LatLng(latLng.latitude, latLng.longitude), 15f
                )
            }

            19 -> {
                val state = input as UserServiceListState
                val jobId = (payload as JobApplicationItem).id
                // Drops every item with this id, not just the first.
                state.copy(items = state.items.filterNot { it.id == jobId })
            }

            20 -> {
                val builder = input as HeaderBuilder
                builder.title = I18nHelper.translate("common.label.my_services", emptyArray(), null)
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

            22 -> (input as JobPostCreationStateV2).copy(salaryType = payload as SalaryType)
            23 -> (input as JobPostCreationStateV2).copy(timeConstraintType = payload as TimeConstraintType)
            24 -> (input as JobPostCreationStateV2).copy(genderPreference = payload as GenderPreference)
            25 -> (input as JobPostCreationStateV2).copy(form = payload as JobPostForm)
            26 -> {
                val state = input as JobPostCreationStateV2
                val step = payload as CreationStep
                // Both buttons are always enabled. Only the Category step hides the negative
                // button, though its text is still set.
                state.copy(
                    currentStep = step,
                    positiveButtonVisible = true,
                    positiveButtonEnabled = true,
                    positiveButtonText = when (step) {
                        CreationStep.Category ->
                            I18nHelper.translate("common.button.next_job_information", emptyArray(), null)
                        CreationStep.TitleAndDateTime ->
                            I18nHelper.translate("common.button.next", emptyArray(), null)
                        CreationStep.AddressBudgetAndGender ->
                            I18nHelper.translate("common.button.next", emptyArray(), null)
                        CreationStep.PaymentDescriptionAndImageSelection ->
                            I18nHelper.translate("common.button.preview_job", emptyArray(), null)
                        CreationStep.Summary ->
                            I18nHelper.translate("common.button.post_job", emptyArray(), null)
                    },
                    negativeButtonVisible = step != CreationStep.Category,
                    negativeButtonEnabled = true,
                    negativeButtonText = when (step) {
                        CreationStep.Category,
                        CreationStep.TitleAndDateTime,
                        CreationStep.AddressBudgetAndGender,
                        CreationStep.PaymentDescriptionAndImageSelection ->
                            I18nHelper.translate("common.button.previous", emptyArray(), null)
                        CreationStep.Summary ->
                            I18nHelper.translate("common.button.edit", emptyArray(), null)
                    },
                    currentStepNumber = mapOf(
                        CreationStep.Category to 1,
                        CreationStep.TitleAndDateTime to 2,
                        CreationStep.AddressBudgetAndGender to 3,
                        CreationStep.PaymentDescriptionAndImageSelection to 4,
                        CreationStep.Summary to 5
                    )[step] ?: 1
                )
            }

            27 -> (input as JobPostCreationStateV2).copy(posterInformation = payload as BasicUserResponse)
            28 -> {
                val sender = payload as WebSocketConnection
                val error = input as Throwable
                // The state is marked disconnected before the error is logged with its throwable.
                sender.updateState(ConnectionState.DISCONNECTED)
                WebSocketConnection.LOG.e(error) { "Chat web socket closed with exception." }
            }

            else -> {
                // Opens the details screen for this job's id.
                val job = input as JobInfo
                val controller = (payload as ChatSocketApiHolder).sink
                navigate(controller.navigator, JobDetailsDestination(JobDetailsArgs(job.id)))
                Unit
            }
        }
    }
}
