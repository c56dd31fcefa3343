/*
 * Implements a single shared callback that picks its behaviour from an integer case id and casts
 * its argument and two captured values to whatever that case needs. Some cases are state reducers
 * that return a modified copy of the incoming state. Others change a view model, a flag or a
 * socket session and then return Unit. Case 2 configures a header builder and case 27 configures
 * sheet anchors. If a value has the wrong type for its case, the cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.mapscreen

import actions.ActionLambda
import address.AddressPickerScope
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.JobApplicationStatus
import anchors.AnchorsBuilder
import android.content.res.Configuration
import app.matches.MatchesListViewModel as ApplicationsViewModel
import composable.ComposableLambda
import density.ScreenDensity
import filters.FilterKind
import F0.JobFilter
import F0.ServicesFilter
import formlog.FormLogger
import header.FuzzyMatcher
import header.HeaderAction
import header.HeaderBuilder
import header.NavigationIcon
import app.i18n.platform.I18nHelper
import java.util.Locale
import jobactions.JobActionsViewModel
import jobactionstate.JobActionsState
import jobcategories.JobCategories
import app.screens.LaunchLoadJobDetails
import joblist.JobListState
import app.screens.JobPostDetailsViewModel
import app.base.FlowViewModel
import app.booking.SearchViewModel
import jobs.JobsViewModel
import jobstatus.JobStatusScope
import launching.CoroutineLauncher
import listutils.ListConversions
import locale.LocaleProvider
import app.locationpicker.Location2
import locationpicker.LocationPickerScope
import locks.SuspendLock
import logging.LogConfig
import logging.LogLevel
import logging.minLevel
import logging.log
import postservice.PostServiceState
import postservice.PostServiceStep
import runtime.MutableObservableValue
import runtime.ObservableValue
import servicerequest.DurationStateUpdate
import servicerequest.LocationStateUpdate
import app.services.ServicesListState
import session.SessionHolder
import sheet.SheetAnchor
import socket.DisconnectedEvent
import socket.SocketConnection
import statusargs.JobStatusArgs
import statusfilter.StatusFilterState
import statusfilter.StatusOption

/** Shared callback whose behaviour is selected by [caseId]; the two captured values depend on the case. */
class UiActionLambda(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function1<Any?, Any?> {

    /**
     * The return value is either a copied state, for cases 0, 8, 11, 17, 25 and 28, or Unit for
     * every other id. Callers must pair each case id with captured values of exactly the types
     * that case casts to.
     */
    override fun invoke(o1: Any?): Any? {
        @Suppress("IfThenToElvis")
        when (caseId) {
            0 -> {
                val state = o1 as ServicesListState
                // Only the filter's first category is looked up, by id, in the view model's list.
                // The result is null when the filter has no categories, the view model's list is
                // null or no id matches.
                val selectedCategory = (capturedA as ServicesFilter).categories?.firstOrNull()?.let { selected ->
                    (capturedB as ServicesViewModel).categories?.find { it.id == selected.id }
                }
                return state.copy(selectedCategory = selectedCategory)
            }

            1 -> {
                val location = o1 as Location2
                (capturedB as MutableObservableValue<Boolean>).value = false
                val vm = (capturedA as AddressPickerScope).viewModel
                vm.update(LocationStateUpdate(location, 0))
                // Here the form state is checked after the location update, so the logged state
                // already holds the new address.
                vm.checkAndLogFormErrorState("AddressProvided")
            }

            2 -> {
                val header = o1 as HeaderBuilder
                val filterType = capturedA as FilterKind
                when (filterType) {
                    FilterKind.JOB -> header.title =
                        I18nHelper.translate("common.label.job_filter", arrayOf(), null)

                    FilterKind.SERVICE -> header.title =
                        I18nHelper.translate("common.label.service_filter", arrayOf(), null)
                }
                header.navigationIcon = NavigationIcon.Close
                val viewModel = capturedB as SearchViewModel
                // The reset action below captures the same filter kind and view model as this
                // case.
                header.onNavigationClick = ScreenLambda2(viewModel, 3)
                header.addAction(
                    I18nHelper.translate("common.button.reset", arrayOf(), null),
                    HeaderAction.Clear,
                    ActionLambda(7, filterType, viewModel)
                )
            }

            3 -> {
                // A false argument does nothing. When it is true, the arguments are stored on the
                // view model before job details are loaded in its scope.
                if (o1 as Boolean) {
                    val vm = (capturedA as JobStatusScope).viewModel
                    val args = capturedB as JobStatusArgs
                    vm.statusArgs = args
                    CoroutineLauncher.launch(
                        vm.scope,
                        null,
                        null,
                        LaunchLoadJobDetails(vm, args, null),
                        3
                    )
                }
            }


            6 -> {
                val vm = capturedA as ServiceRequestViewModel
                vm.update(DurationStateUpdate(o1 as Int, 0))
                // A null captured label still gets logged, as the text "DurationChanged: null".
                vm.checkAndLogFormErrorState("DurationChanged: ${capturedB as String?}")
            }

            8 -> {
                val pair = o1 as Pair<*, *>
                val text = pair.second as String
                val pattern = capturedA as String
                // Both contains and indexOf are case-sensitive. For example, pattern "ann" in
                // "Joanna" gives index 2 and distance 0, while in "Anna" it is not found, so the
                // index is Int.MAX_VALUE and the distance comes from the fuzzy matcher.
                val containsPattern = text.contains(pattern, false)
                val index = if (containsPattern) text.indexOf(pattern) else Int.MAX_VALUE
                // Edit distance only matters when the pattern is not contained in the text
                val distance =
                    if (!containsPattern) (capturedB as FuzzyMatcher).distance(pattern, text) else 0
                // The first element of the pair passes through unchanged, so the caller can match
                // each score to its item.
                return Triple(pair.first, index, distance)
            }

            10 -> {
                val location = o1 as Location2
                (capturedB as MutableObservableValue<Boolean>).value = false
                val vm = (capturedA as LocationPickerScope).viewModel
                // Unlike case 1, the form state is logged before the location is applied, so the
                // log shows the previous state.
                FormLogger.logFormState(vm, vm.formState(), vm.scope, "LocationProvided")
                vm.update(LocationStateUpdate(location, 4))
            }

            11 -> {
                val state = o1 as JobListState
                val filter = capturedA as JobFilter
                // A null list and an empty list both count as unset. A filter whose locations list
                // is empty and whose other fields are all null therefore gives false.
                val isFilterApplied = !filter.locations.isNullOrEmpty() || !filter.categories.isNullOrEmpty()
                        || filter.salaryMinimum != null || filter.salaryMaximum != null || filter.salaryRange != null
                        || !filter.timeRanges.isNullOrEmpty() || filter.dateFrom != null || filter.dateTo != null
                        || filter.timeConstraint != null || filter.genderPreference != null || filter.ratingPreference != null
                return state.copy(
                    isFilterApplied = isFilterApplied,
                    selectedCategory = filter.categories?.firstOrNull()?.let { selected ->
                        (capturedB as JobsViewModel).categories?.find { it.id == selected.id }
                    }
                )
            }



            17 -> {
                val state = o1 as StatusFilterState
                val options = (capturedA as ApplicationsViewModel).statusOptions
                val appliedStatus = capturedB as StatusOption?

                return state.copy(
                    statusOptions = ListConversions.toImmutable(options.map {
                        // An option is selected when its status equals the applied status. If no
                        // status was applied, the ACCEPTED option is selected instead. Every
                        // option that shares the matching status is marked selected.
                        it.copy(
                            isSelected = it.status == (appliedStatus?.status
                                ?: JobApplicationStatus.ACCEPTED)
                        )
                    })
                )
            }


            20 -> {
                val connection = capturedA as SocketConnection
                val holder = capturedB as SessionHolder
                // The error may be null, and in that case it is still passed to the log, the
                // callback and the event.
                val error = o1 as Throwable?

                val logger = SocketConnection.logger
                val tag = logger.tag
                val level = LogLevel.Error
                // The message, which is tagged with the connection's hash code, is built and
                // logged only when the configured minimum level lets Error through.
                if ((logger.config as LogConfig).minLevel <= level) {
                    logger.log(tag, "${connection.hashCode()} onDisconnect", error, level)
                }
                connection.onError.invoke(error)
                connection.events.send(DisconnectedEvent(error))
                // The holder's connection is cleared only after the error callback has run and the
                // disconnect event has been sent.
                holder.connection = null
            }


            23 -> {
                // The argument's type is checked but its value is ignored. The captured function
                // receives the captured action, and whatever it returns is discarded.
                o1 as JobAction
                (capturedA as Function1<Any?, Any?>).invoke(capturedB as JobAction?)
            }


            25 -> {
                val state = o1 as PostServiceState
                val vm = capturedA as FlowViewModel
                // Edit mode is read from the view model's current state, not from the state being
                // copied. The step, however, comes from the captured value.
                val vmIsEdit = (vm.state.value as PostServiceState).isEdit
                val vmActiveStep = capturedB as PostServiceStep

                // For example, outside edit mode the Details step gives the preview label as the
                // call to action, the previous label for back, a visible back button and step 2.
                // In edit mode the label is always save.
                val newCtaLabel = if (vmIsEdit) {
                    I18nHelper.translate("common.label.save", arrayOf(), null)
                } else {
                    when (vmActiveStep) {
                        PostServiceStep.Category ->
                            I18nHelper.translate("common.label.next_service_details", arrayOf(), null)

                        PostServiceStep.Details -> I18nHelper.translate("common.label.preview", arrayOf(), null)
                        else -> I18nHelper.translate("common.label.post_service", arrayOf(), null)
                    }
                }

                val newIsBackVisible =
                    vmActiveStep != PostServiceStep.Category && !(vm.state.value as PostServiceState).isEdit
                // In edit mode, and on the Category step, the back label is an empty string.
                val newBackLabel = if ((vm.state.value as PostServiceState).isEdit) {
                    ""
                } else {
                    when (vmActiveStep) {
                        PostServiceStep.Category -> ""
                        PostServiceStep.Details -> I18nHelper.translate("common.label.previous", arrayOf(), null)
                        else -> I18nHelper.translate("common.label.edit", arrayOf(), null)
                    }
                }

                // Category maps to 1 and Details to 2. Every other step maps to 3.
                val newStepNumber = when (vmActiveStep) {
                    PostServiceStep.Category -> 1
                    PostServiceStep.Details -> 2
                    else -> 3
                }

                return state.copy(
                    activeStep = vmActiveStep,
                    stepNumber = newStepNumber,
                    ctaLabel = newCtaLabel,
                    backLabel = newBackLabel,
                    isBackVisible = newIsBackVisible
                )
            }

            27 -> {
                val builder = o1 as AnchorsBuilder
                val anchors = builder.anchors
                // The sheet rests at offset 0 and gets two further anchors, one a full screen
                // height above and one a full screen height below. Both use the screen height in
                // dp converted by the captured density.
                anchors.put(SheetAnchor.Start, 0.0f)
                val configuration = capturedB as Configuration
                val density = capturedA as ScreenDensity
                anchors.put(SheetAnchor.EndUp, -density.toPx(configuration.screenHeightDp.toFloat()))
                anchors.put(SheetAnchor.EndDown, density.toPx(configuration.screenHeightDp.toFloat()))
            }

            28 -> {
                val state = o1 as JobActionsState
                val job = capturedA as FullJobResponse
                val id = job.id
                val title = job.title
                // Only the first category name of the job is used, and an empty string stands in
                // when there is none.
                val categoryName = JobCategories.namesOf(
                    job,
                    (capturedB as JobActionsViewModel).categories
                ).firstOrNull() as String?

                return state.copy(
                    id = id,
                    title = title,
                    category = categoryName ?: ""
                )
            }
        }
        // This is the result for every case that does not return its own value, including any case
        // id not listed above.
        return Unit
    }
}
