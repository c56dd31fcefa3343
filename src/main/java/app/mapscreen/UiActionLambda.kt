package app.mapscreen

import actions.ActionLambda
import actions.ContentTypeLambda
import address.AddressPickerScope
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.JobApplicationStatus
import anchors.AnchorsBuilder
import android.content.res.Configuration
import applications.ApplicationsViewModel
import com.google.android.gms.internal.measurement.P1_2
import components.PickerItemContent
import components.SectionContent
import composable.ComposableLambda
import density.ScreenDensity
import dispatch.HandlerDispatcher
import effects.DisposableResult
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
import jobactionstate.JobActionType
import jobactionstate.JobActionsState
import jobcards.JobCardContent
import jobcards.JobCardHandler
import jobcategories.JobCategories
import app.screens.LaunchLoadJobDetails
import joblist.JobListState
import app.screens.JobPostDetailsViewModel
import jobpostload.LaunchLoadJobPost
import jobpostscreen.JobPostScope
import jobpostsheet.JobPostSheetView
import jobs.JobsViewModel
import jobstatus.JobStatusScope
import keys.EntryKeyLambda
import launching.CoroutineLauncher
import lifecycle.LifecycleObserverAdapter
import lifecyclerunner.LifecycleRunner
import listeners.LifecycleListener
import listings.OpenListingsState
import lists.ColumnScope
import listutils.ListConversions
import locale.LocaleProvider
import app.locationpicker.Location2
import location.PickerState
import locationpicker.LocationPickerScope
import locks.LockWaiter
import locks.SuspendLock
import logging.LogConfig
import logging.LogLevel
import logging.minLevel
import logging.log
import postservice.PostServiceState
import postservice.PostServiceStep
import profile.IndexedKeyLambda
import profile.ProfileRowContent
import profile.ProfileRowHandler
import profileedit.ProfileEditScope
import profileedit.ProfileFooterContent
import profileedit.ProfileSectionContent
import profileeditor.LaunchLoadProfile
import profilesheet.ProfileSheetView
import runtime.MutableObservableValue
import runtime.ObservableValue
import schedule.ScheduleScope
import scheduleargs.ScheduleArgs
import scheduling.LaunchLoadSchedule
import selection.Selection
import servicerequest.DurationStateUpdate
import servicerequest.LocationStateUpdate
import app.services.ServicesListState
import session.SessionHolder
import sheet.SheetAnchor
import socket.DisconnectedEvent
import socket.SocketConnection
import statkeys.StatKeyLambda
import stats.StatsState
import statsactions.StatsRowHandler
import statusargs.JobStatusArgs
import statusfilter.StatusFilterState
import statusfilter.StatusOption
import texts.FourArgText
import texts.LocalizedText
import texts.OneArgText
import texts.PlainText
import texts.ThreeArgText
import texts.TwoArgText
import texts.VarArgText
import timeslot.TimeSlot
import timeslotload.LaunchLoadTimeSlots
import timeslots.TimeSlotScope
import toggles.ToggleItem

/** Shared callback whose behaviour is selected by [caseId]; the two captured values depend on the case. */
class UiActionLambda(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        @Suppress("IfThenToElvis")
        when (caseId) {
            0 -> {
                val state = o1 as ServicesListState
                // Only the first filter category matters. If the filter has no categories, or the
                // id is not in the view model's list, the selected category is cleared to null.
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
                vm.checkAndLogFormErrorState("AddressProvided")
            }

            2 -> {
                val header = o1 as HeaderBuilder
                val filterType = capturedA as FilterKind
                when (filterType) {
                    FilterKind.Jobs -> header.title =
                        I18nHelper.translate("common.label.job_filter", arrayOf(), null)

                    FilterKind.Services -> header.title =
                        I18nHelper.translate("common.label.service_filter", arrayOf(), null)
                }
                header.navigationIcon = NavigationIcon.Close
                val viewModel = capturedB as JobPostDetailsViewModel
                // Closing routes through the view model. The reset action below is built with the
                // same filter kind and view model.
                header.onNavigationClick = ScreenLambda2(viewModel, 3)
                header.addAction(
                    I18nHelper.translate("common.button.reset", arrayOf(), null),
                    HeaderAction.Clear,
                    ActionLambda(7, filterType, viewModel)
                )
            }

            3 -> {
                // Nothing happens on false. On true, the status args are stored on the view model
                // before the load is launched.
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

            4 -> {
                val scope = o1 as ColumnScope
                val picker = capturedA as PickerState
                // One item is added per picker entry. The count is read when this runs.
                ColumnScope.addItems(
                    scope,
                    picker.data.items.size,
                    ComposableLambda(
                        -1356004282,
                        PickerItemContent(1, picker, capturedB as Function1<Any?, Any?>),
                        true
                    )
                )
            }

            5 -> {
                val scope = o1 as ColumnScope
                val entries = ListConversions.toArrayList(
                    ((capturedA as ObservableValue<*>).value as StatusFilterState).entries
                ).toMutableList()
                val keySelector = EntryKeyLambda(6)

                scope.items(
                    entries.size,
                    IndexedKeyLambda(0, entries, keySelector),
                    ContentTypeLambda(8, entries),
                    ComposableLambda(
                        -632812321,
                        ProfileRowContent(entries, capturedB as ProfileRowHandler, 0),
                        true
                    )
                )
            }

            6 -> {
                // The duration is applied first, so the form error check sees the new value. The
                // captured string, possibly null, is added to the log label.
                val vm = capturedA as ServiceRequestViewModel
                vm.update(DurationStateUpdate(o1 as Int, 0))
                vm.checkAndLogFormErrorState("DurationChanged: ${capturedB as String?}")
            }

            7 -> {
                // Nothing happens on false. On true, a schedule load is launched with the captured
                // args.
                if (o1 as Boolean) {
                    val vm = (capturedA as ScheduleScope).viewModel
                    CoroutineLauncher.launch(
                        vm.scope,
                        null,
                        null,
                        LaunchLoadSchedule(vm, capturedB as ScheduleArgs, null),
                        3
                    )
                }
            }

            8 -> {
                val pair = o1 as Pair<*, *>
                val text = pair.second as String
                val pattern = capturedA as String
                val containsPattern = text.contains(pattern, false)
                // A missing pattern gets index Int.MAX_VALUE so it ranks after every real match
                // when triples are compared by index. Both the contains and indexOf checks are
                // case-sensitive. For example, pattern "an" in "plan" gives index 2 and distance
                // 0.
                val index = if (containsPattern) text.indexOf(pattern) else Int.MAX_VALUE
                // Edit distance only matters when the pattern is not contained in the text
                val distance =
                    if (!containsPattern) (capturedB as FuzzyMatcher).distance(pattern, text) else 0
                // The result is (key, match index, edit distance). Contained matches always carry
                // distance 0.
                return Triple(pair.first, index, distance)
            }

            9 -> {
                // The chosen slot is stored on the view model before the slot load is launched. A
                // false value does nothing.
                if (o1 as Boolean) {
                    val vm = (capturedA as TimeSlotScope).viewModel
                    val timeSlot = capturedB as TimeSlot
                    vm.selectedTimeSlot = timeSlot
                    CoroutineLauncher.launch(
                        vm.scope,
                        null,
                        null,
                        LaunchLoadTimeSlots(vm, timeSlot, null),
                        3
                    )
                }
            }

            10 -> {
                val location = o1 as Location2
                (capturedB as MutableObservableValue<Boolean>).value = false
                val vm = (capturedA as LocationPickerScope).viewModel
                // The form state is logged before the location update here, so the log shows the
                // state before this location. Case 1 logs after its update.
                FormLogger.logFormState(vm, vm.formState(), vm.scope, "LocationProvided")
                vm.update(LocationStateUpdate(location, 4))
            }

            11 -> {
                val state = o1 as JobListState
                val filter = capturedA as JobFilter
                // A filter counts as applied if any criterion is set. Empty lists count the same
                // as null, so a filter with only empty lists reports not applied.
                val isFilterApplied = !filter.types.isNullOrEmpty() || !filter.categories.isNullOrEmpty()
                        || filter.minBudget != null || filter.maxBudget != null || filter.radius != null
                        || !filter.weekdays.isNullOrEmpty() || filter.dateFrom != null || filter.dateTo != null
                        || filter.timeFrom != null || filter.timeTo != null || filter.sort != null
                // Only the first chosen category is looked up, by id, in the view model's list. If
                // none is chosen or the id is absent, selectedCategory becomes null.
                return state.copy(
                    isFilterApplied = isFilterApplied,
                    selectedCategory = filter.categories?.firstOrNull()?.let { selected ->
                        (capturedB as JobsViewModel).categories?.find { it.id == selected.id }
                    }
                )
            }

            12 -> {
                val text = o1 as LocalizedText
                val args = capturedA as Array<Any?>
                // The spread builds a new array, so later writes to the captured array do not
                // change what is formatted here.
                val argsCopy = arrayOf(*args)
                // A null captured locale falls back to the provider's current locale.
                val locale = (capturedB as Locale?) ?: LocaleProvider.current()

                // The fixed-arity texts read argsCopy[0] through argsCopy[3] directly, so an array
                // shorter than the text's arity throws ArrayIndexOutOfBoundsException. Text types
                // that are not listed resolve to null.
                return when (text) {
                    is PlainText -> text.resolve(locale)
                    is OneArgText -> text.formatter.format(
                        text.key,
                        P1_2(
                            listOf(argsCopy[0]),
                            text.parameterNames
                        ), locale
                    )

                    is TwoArgText -> text.formatter.format(
                        text.key, P1_2(
                            listOf(
                                argsCopy[0],
                                argsCopy[1]
                            ), text.parameterNames
                        ), locale
                    )

                    is ThreeArgText -> text.formatter.format(
                        text.key, P1_2(
                            listOf(
                                argsCopy[0],
                                argsCopy[1],
                                argsCopy[2]
                            ), text.parameterNames
                        ), locale
                    )

                    is FourArgText -> text.formatter.format(
                        text.key, P1_2(
                            listOf(
                                argsCopy[0],
                                argsCopy[1],
                                argsCopy[2],
                                argsCopy[3]
                            ), text.parameterNames
                        ), locale
                    )

                    is VarArgText -> text.formatter.format(
                        text.key,
                        P1_2(kotlin.collections.c_2.x0(argsCopy), I18nHelper.parameterNames),
                        locale
                    )

                    else -> null
                }
            }

            13 -> {
                // The sheet view is set before the job post load starts. A false value does
                // nothing.
                if (o1 as Boolean) {
                    val vm = (capturedA as JobPostScope).viewModel
                    vm.sheetView = capturedB as JobPostSheetView
                    CoroutineLauncher.launch(
                        vm.scope,
                        null,
                        null,
                        LaunchLoadJobPost(vm, null),
                        3
                    )
                }
            }

            14 -> {
                // The sheet view is set before the profile load starts. A false value does
                // nothing.
                if (o1 as Boolean) {
                    val vm = (capturedA as ProfileEditScope).viewModel
                    vm.sheetView = capturedB as ProfileSheetView
                    CoroutineLauncher.launch(
                        vm.scope,
                        null,
                        null,
                        LaunchLoadProfile(vm, null),
                        3
                    )
                }
            }

            15 -> {
                val scope = o1 as ColumnScope
                val value = capturedA as MutableObservableValue<*>
                val screen = capturedB as ProfileEditScope
                // Four items are added in fixed order: two profile sections, the footer, then a
                // closing section.
                ColumnScope.addItem(
                    scope,
                    ComposableLambda(
                        -56609645,
                        ProfileSectionContent(value, screen, 0),
                        true
                    )
                )
                ColumnScope.addItem(
                    scope,
                    ComposableLambda(
                        -1503971780,
                        ProfileSectionContent(value, screen, 1),
                        true
                    )
                )
                ColumnScope.addItem(
                    scope,
                    ComposableLambda(
                        1753985115,
                        ProfileFooterContent(value, 0),
                        true
                    )
                )
                ColumnScope.addItem(
                    scope,
                    ComposableLambda(
                        716974714,
                        SectionContent(screen, 1),
                        true
                    )
                )
            }

            16 -> {
                val scope = o1 as ColumnScope
                val listings = capturedA as ObservableValue<*>
                val handler = capturedB as JobCardHandler

                // Tab ordinal 0 shows open jobs and 1 shows open services. Any other ordinal
                // throws.
                when ((listings.value as OpenListingsState).tab.ordinal) {
                    0 -> {
                        val openJobs = ListConversions.toArrayList((listings.value as OpenListingsState).openJobs)
                        // No key function is passed, so these items are keyed only by position.
                        scope.items(
                            openJobs.size,
                            null,
                            ContentTypeLambda(10, openJobs),
                            ComposableLambda(-632812321, JobCardContent(openJobs, handler, 0), true)
                        )
                    }

                    1 -> {
                        val openServices =
                            ListConversions.toArrayList((listings.value as OpenListingsState).openServices)
                        scope.items(
                            openServices.size,
                            null,
                            ContentTypeLambda(11, openServices),
                            ComposableLambda(-632812321, JobCardContent(openServices, handler, 1), true)
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            17 -> {
                val state = o1 as StatusFilterState
                val options = (capturedA as ApplicationsViewModel).statusOptions
                val appliedStatus = capturedB as StatusOption?

                return state.copy(
                    statusOptions = ListConversions.toImmutable(options.map {
                        it.copy(
                            isSelected = it.status == (appliedStatus?.status
                                ?: JobApplicationStatus.ACCEPTED)
                        )
                    })
                )
            }

            18 -> {
                val scope = o1 as ColumnScope
                // The rows are captured once here. Count, keys, content types and row content all
                // read this same list.
                val statsRows = ListConversions.toArrayList(
                    ((capturedA as ObservableValue<*>).value as StatsState).rows
                )
                val keySelector = StatKeyLambda(22)

                scope.items(
                    statsRows.size,
                    IndexedKeyLambda(1, statsRows, keySelector),
                    ContentTypeLambda(12, statsRows),
                    ComposableLambda(
                        -632812321,
                        ProfileRowContent(statsRows, capturedB as StatsRowHandler, 1),
                        true
                    )
                )
            }

            19 -> {
                val runner = capturedA as LifecycleRunner
                val lifecycleObserver = LifecycleObserverAdapter(1, runner, capturedB as LifecycleListener)
                // The observer is attached to the runner owner's lifecycle. The returned result is
                // what the caller holds for disposal.
                runner.owner.lifecycle.addObserver(lifecycleObserver)

                return DisposableResult(runner, 8)
            }

            20 -> {
                val connection = capturedA as SocketConnection
                val holder = capturedB as SessionHolder
                // The error may be null. It is passed through as-is to the log, the callback and
                // the event.
                val error = o1 as Throwable?

                val logger = SocketConnection.logger
                val tag = logger.tag
                val level = LogLevel.Error
                // The disconnect is logged only when the configured minimum level admits Error.
                if ((logger.config as LogConfig).minLevel <= level) {
                    logger.log(tag, "${connection.hashCode()} onDisconnect", error, level)
                }
                // Order: the error callback runs first, then the DisconnectedEvent is sent, then
                // the holder drops the connection.
                connection.onError.invoke(error)
                connection.events.send(DisconnectedEvent(error))
                holder.connection = null
            }

            21 -> {
                (capturedA as HandlerDispatcher).handler.removeCallbacks(capturedB as Runnable)
            }

            22 -> {
                val it = o1 as Selection
                (capturedA as Function1<Any?, Any?>).invoke(it)
                (capturedB as MutableObservableValue<Selection>).value = it
            }

            23 -> {
                // The cast only asserts the argument type. The callback always receives the
                // captured action, not the argument.
                o1 as JobAction
                (capturedA as Function1<Any?, Any?>).invoke(capturedB as JobAction?)
            }

            24 -> {
                (capturedA as SuspendLock).unlock((capturedB as LockWaiter).owner)
            }

            25 -> {
                val state = o1 as PostServiceState
                val vm = capturedA as JobPostDetailsViewModel
                // Edit mode comes from the view model's current state, not from the state passed
                // in to be copied.
                val vmIsEdit = (vm.state.value as PostServiceState).isEdit
                val vmActiveStep = capturedB as PostServiceStep

                val newCtaLabel = if (vmIsEdit) {
                    I18nHelper.translate("common.label.save", arrayOf(), null)
                } else {
                    when (vmActiveStep) {
                        PostServiceStep.Category ->
                            I18nHelper.translate("common.label.next_service_details", arrayOf(), null)

                        PostServiceStep.Details -> I18nHelper.translate("common.label.preview", arrayOf(), null)
                        PostServiceStep.Preview -> I18nHelper.translate("common.label.post_service", arrayOf(), null)
                    }
                }

                // Back is hidden in edit mode and on the first step.
                val newIsBackVisible =
                    vmActiveStep != PostServiceStep.Category && !(vm.state.value as PostServiceState).isEdit
                // In edit mode, and on the Category step, the back label is an empty string.
                val newBackLabel = if ((vm.state.value as PostServiceState).isEdit) {
                    ""
                } else {
                    when (vmActiveStep) {
                        PostServiceStep.Category -> ""
                        PostServiceStep.Details -> I18nHelper.translate("common.label.previous", arrayOf(), null)
                        PostServiceStep.Preview -> I18nHelper.translate("common.label.edit", arrayOf(), null)
                    }
                }

                // Steps are numbered from 1: Category is 1, Details 2, Preview 3.
                val newStepNumber = when (vmActiveStep) {
                    PostServiceStep.Category -> 1
                    PostServiceStep.Details -> 2
                    PostServiceStep.Preview -> 3
                }

                return state.copy(
                    activeStep = vmActiveStep,
                    stepNumber = newStepNumber,
                    ctaLabel = newCtaLabel,
                    backLabel = newBackLabel,
                    isBackVisible = newIsBackVisible
                )
            }

            26 -> {
                // The toggle value is only type-checked. The callback gets the captured item,
                // which may be null.
                o1 as Boolean
                (capturedA as Function1<Any?, Any?>).invoke(capturedB as ToggleItem?)
            }

            27 -> {
                val builder = o1 as AnchorsBuilder
                val anchors = builder.anchors
                anchors.put(SheetAnchor.Start, 0.0f)
                val configuration = capturedB as Configuration
                val density = capturedA as ScreenDensity
                // EndUp and EndDown sit one converted screen height above and below the Start
                // anchor at 0.
                anchors.put(SheetAnchor.EndUp, -density.toPx(configuration.screenHeightDp.toFloat()))
                anchors.put(SheetAnchor.EndDown, density.toPx(configuration.screenHeightDp.toFloat()))
            }

            28 -> {
                val state = o1 as JobActionsState
                val job = capturedA as FullJobResponse
                val id = job.id
                val title = job.title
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

            else -> {
                // This branch handles every caseId not matched above.
                val currentState = o1 as JobActionsState
                val vm = capturedA as JobActionsViewModel

                // Removes every available action whose type equals the captured one. A null
                // captured type removes only actions whose type is null.
                val newActions = vm.availableActions().filterNot { it.action == capturedB as JobActionType? }
                return currentState.copy(actions = ListConversions.toImmutable(newActions))
            }
        }
        // Cases that only cause side effects return Unit. State cases return a new copy instead.
        return Unit
    }
}
