/*
 * Packs a payload and an integer kind into a one-argument update function for several screen
 * states. The caller fixes kind and payload when it builds the object, and the state arrives later
 * as the input to invoke. Most kinds treat the input as an immutable state and return a modified
 * copy of it. Kinds 0 and 18 instead write properties on a mutable header builder or camera state
 * in place.
 */
package app.jobs

import app.mapscreen.ServicesListViewModel
import app.chat.list.UserChatListFlow
import app.chat.state.ChatState
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.CreationStep
import app.userservice.UserServiceListState
import app.userservice.JobApplicationItem
import app.home.state.HomeScreenState
import app.home.state.CategoryType
import app.userservices.UserServiceListViewModel
import app.chat.session.WebSocketConnection
import app.jobs.postlist.UserJobPostListViewModel
import app.ui.header.HeaderBuilder
import app.ui.header.HeaderAction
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
import app.jobs2.JobInfo
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintFilter
import ai.ixrerio.common.enums.TimeConstraintType
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Each kind expects its own input and payload types; a mismatch throws ClassCastException. Kinds
 * that set a header or fire an event return Unit, and any kind not listed falls to the
 * poster-information branch.
 */
internal class StateUpdateLambda(private val payload: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Kinds are not contiguous; for example, 11 or 25 falls into the else branch and must then
        // receive a JobPostCreationStateV2 input.
        return when (kind) {
            // Header setup: a close action, an empty title, and a click handler that runs
            // ViewModelCallback kind 2 on the view model passed as payload.
            0 -> {
                val builder = input as HeaderBuilder
                builder.action = HeaderAction.Close
                builder.title = ""
                builder.onClick = ViewModelCallback(payload as EmailVerificationViewModel, 2)
            }

            6 -> (input as FilterState).copy(timeConstraintType = payload as TimeConstraintFilter)
            7 -> (input as FilterState).copy(ratingPreference = payload as RatingRange)
            // Each salary bound is stored both as a number and as its toString text, so the two
            // forms stay in step. A minimum of 500 gives salaryMinimum 500.0 and
            // salaryMinimumValue its text form. When range.maximum is null, salaryMaximum becomes
            // null and the maximum text becomes empty.
            8 -> {
                val filterState = input as FilterState
                val range = payload as SalaryRange
                val minimum = range.value
                filterState.copy(
                    salaryRange = range,
                    salaryMinimum = minimum.toDouble(),
                    salaryMinimumValue = minimum.toString(),
                    salaryMaximum = range.maximum?.toDouble(),
                    salaryMaximumValue = range.maximum?.toString().orEmpty()
                )
            }

            // Replaces any earlier time-range choices with a list holding only the payload option.
            9 -> (input as FilterState).copy(timeRangePreferences = wrappedListOf(payload as MapFilterOption))
            // Stores the variant's value field, not the variant object itself.
            10 -> (input as FilterState).copy(variant = (payload as MapFilterVariant).value)
            // Only the filter's first category counts, and it is matched by id against the state's
            // own categories list, so the selection is that list's instance. If the filter's
            // categories are null or empty, or no id matches, selectedJobCategory becomes null.
            15 -> {
                val homeScreenState = input as HomeScreenState
                val filter = payload as JobFilter
                homeScreenState.copy(
                    selectedJobCategory = filter.categories?.firstOrNull()
                        ?.let { selected -> homeScreenState.categories.firstOrNull { it.id == selected.id } }
                )
            }

            16 -> (input as HomeScreenState).copy(selectedCategoryType = payload as CategoryType)
            // Works like kind 15, searching the same categories list, but writes
            // selectedServiceCategory.
            17 -> {
                val homeScreenState = input as HomeScreenState
                val filter = payload as ServicesFilter
                homeScreenState.copy(
                    selectedServiceCategory = filter.categories?.firstOrNull()
                        ?.let { selected -> homeScreenState.categories.firstOrNull { it.id == selected.id } }
                )
            }

            // Moves the map camera in place to the picker's pin at zoom level 15. The pin position
            // is copied into a new LatLng from its latitude and longitude.
            18 -> {
                val cameraPositionState = input as CameraPositionState
                val latLng = (payload as LocationPickerState).pinPosition
                cameraPositionState.position = CameraPosition.fromLatLngZoom(
                    LatLng(latLng.latitude, latLng.longitude), 15f
                )
            }

            // Drops every item whose id equals the application's id. With no match, a copy with
            // the same items is still returned.
            19 -> {
                val state = input as UserServiceListState
                val jobId = (payload as JobApplicationItem).id
                state.copy(items = state.items.filterNot { it.id == jobId })
            }

            // Kinds 22 to 24 each replace one job-post field with the payload.
            22 -> (input as JobPostCreationStateV2).copy(budgetType = payload as SalaryType)
            23 -> (input as JobPostCreationStateV2).copy(timeConstraintType = payload as TimeConstraintType)
            24 -> (input as JobPostCreationStateV2).copy(genderPreference = payload as GenderPreference)
            // Sets both wizard buttons for the given step. The positive button is always shown and
            // enabled. The back button is hidden only on Category. currentStep numbers the steps 1
            // to 5 in order, with Summary as 5.
            26 -> {
                val state = input as JobPostCreationStateV2
                val step = payload as CreationStep
                state.copy(
                    positiveButtonVisible = true,
                    positiveButtonEnabled = true,
                    positiveButtonText = when (step) {
                        // Button labels come from translation keys, so each step's text follows
                        // the active locale.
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
                        // Category still gets the previous label even though its negative button
                        // is hidden.
                        CreationStep.Category,
                        CreationStep.TitleAndDateTime,
                        CreationStep.AddressBudgetAndGender,
                        CreationStep.PaymentDescriptionAndImageSelection ->
                            I18nHelper.translate("common.button.previous", emptyArray(), null)
                        // On Summary the negative button reads as edit rather than previous.
                        CreationStep.Summary ->
                            I18nHelper.translate("common.button.edit", emptyArray(), null)
                    },
                    currentStep = mapOf(
                        CreationStep.Category to 1,
                        CreationStep.TitleAndDateTime to 2,
                        CreationStep.AddressBudgetAndGender to 3,
                        CreationStep.PaymentDescriptionAndImageSelection to 4,
                        CreationStep.Summary to 5
                    )[step] ?: 1
                )
            }

            else -> (input as JobPostCreationStateV2).copy(posterInformation = payload as BasicUserResponse)
        }
    }
}
