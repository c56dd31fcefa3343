// Cases 4, 5, 7, 9, 12, 13, 14, 15, 16, 18, 19, 21, 22, 24, 26 and the else branch of UiActionLambda (app/mapscreen/UiActionLambda.kt), moved out
// unchanged; see the README for why each stays out of the build.
package app.mapscreen

import schedule.ScheduleScope
import scheduleargs.ScheduleArgs
import scheduling.LaunchLoadSchedule
import timeslot.TimeSlot
import timeslotload.LaunchLoadTimeSlots
import timeslots.TimeSlotScope
import jobpostload.LaunchLoadJobPost
import jobpostscreen.JobPostScope
import jobpostsheet.JobPostSheetView
import profileedit.ProfileEditScope
import profileeditor.LaunchLoadProfile
import profilesheet.ProfileSheetView
import lifecycle.LifecycleObserverAdapter
import lifecyclerunner.LifecycleRunner
import listeners.LifecycleListener
import effects.DisposableResult
import selection.Selection
import toggles.ToggleItem
import jobactionstate.JobActionType
import actions.ContentTypeLambda
import com.google.android.gms.internal.measurement.P1_2
import components.PickerItemContent
import components.SectionContent
import dispatch.HandlerDispatcher
import jobcards.JobCardContent
import jobcards.JobCardHandler
import keys.EntryKeyLambda
import listings.OpenListingsState
import lists.ColumnScope
import location.PickerState
import locks.LockWaiter
import profile.IndexedKeyLambda
import profile.ProfileRowContent
import profile.ProfileRowHandler
import profileedit.ProfileFooterContent
import profileedit.ProfileSectionContent
import statkeys.StatKeyLambda
import stats.StatsState
import statsactions.StatsRowHandler
import texts.FourArgText
import texts.LocalizedText
import texts.OneArgText
import texts.PlainText
import texts.ThreeArgText
import texts.TwoArgText
import texts.VarArgText

/**
 * Runs the case that caseId picks. Each case casts capturedA, capturedB and the argument o1 to the
 * types it expects, and a value of any other type makes the cast throw ClassCastException. Case
 * 12, case 19 and the else branch return their own result; every other case falls through to the
 * final Unit.
 */
internal fun UiActionLambda.movedCases(o1: Any?): Any? {
        when (caseId) {
            4 -> {
                val scope = o1 as ColumnScope
                val picker = capturedA as PickerState
                // Case 4 adds one list item per picker entry, so the count comes from
                // picker.data.items.size. Each item's content is built from the picker and the
                // captured callback.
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
                // Case 5 copies the status filter's entries once into a mutable list. The count,
                // the key lambda, the content type lambda and the row content then all index that
                // same snapshot.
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
            7 -> {
                // Case 7 acts only when o1 is true, launching the schedule load in the view
                // model's scope with the captured arguments; false does nothing.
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
            9 -> {
                if (o1 as Boolean) {
                    val vm = (capturedA as TimeSlotScope).viewModel
                    val timeSlot = capturedB as TimeSlot
                    // The slot is stored on the view model before the launch, so the view model
                    // already holds it when the load runs. The load also receives the slot
                    // directly.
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
            12 -> {
                val text = o1 as LocalizedText
                val args = capturedA as Array<Any?>
                // Formatting reads this copy, so it does not reach into the captured array itself.
                val argsCopy = arrayOf(*args)
                // Case 12 formats a localized text with the captured arguments. When capturedB is
                // null, the locale falls back to LocaleProvider.current().
                val locale = (capturedB as Locale?) ?: LocaleProvider.current()

                // The text's subtype decides how many leading arguments are used: one for
                // OneArgText, up to four for FourArgText, and all of them for VarArgText.
                // VarArgText takes its parameter names from I18nHelper rather than from the text.
                // An array shorter than the subtype needs throws; for example, a ThreeArgText with
                // two arguments fails at argsCopy[2]. Any unlisted subtype yields null.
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
                // Case 13 acts only when o1 is true. It sets the sheet view before launching the
                // job post load, so the view model already has the sheet when the load runs.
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
                // Case 14 follows the same pattern as case 13 for the profile: on true it stores
                // the sheet, then launches the profile load.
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
                // Case 15 adds four fixed items in this order: profile section 0, profile section
                // 1, the footer, then the section content. The list shows them in the order of
                // these calls.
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

                // Case 16 chooses the list by the tab's ordinal: 0 shows the open jobs and 1 the
                // open services. Any other ordinal throws NoWhenBranchMatchedException. Neither
                // branch passes a key lambda, so items carry no explicit keys.
                when ((listings.value as OpenListingsState).tab.ordinal) {
                    0 -> {
                        // The handler mode passed to JobCardContent matches the branch: 0 for jobs
                        // here, 1 for services below.
                        val openJobs = ListConversions.toArrayList((listings.value as OpenListingsState).openJobs)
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
            18 -> {
                val scope = o1 as ColumnScope
                // Case 18 mirrors case 5 for the statistics rows, snapshotting the rows once and
                // passing mode 1 to both the key lambda and the row content.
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
                // The observer is attached to the runner owner's lifecycle. The returned result, which the caller
                // holds for disposal, carries it so that disposal can remove it.
                runner.owner.lifecycle.addObserver(lifecycleObserver)

                // This result is returned instead of Unit, unlike most cases.
                return DisposableResult(runner, lifecycleObserver, 8)
            }
            21 -> {
                (capturedA as HandlerDispatcher).handler.removeCallbacks(capturedB as Runnable)
            }
            22 -> {
                // Case 22 hands the new selection to the callback first and only then writes it to
                // the observable. The callback therefore still sees the old value there.
                val it = o1 as Selection
                (capturedA as Function1<Any?, Any?>).invoke(it)
                (capturedB as MutableObservableValue<Selection>).value = it
            }
            24 -> {
                (capturedA as SuspendLock).unlock((capturedB as LockWaiter).owner)
            }
            26 -> {
                // Case 26 requires o1 to be a Boolean but ignores its value; the callback always
                // gets the captured item, which may be null.
                o1 as Boolean
                (capturedA as Function1<Any?, Any?>).invoke(capturedB as ToggleItem?)
            }
            else -> {
                // Any other caseId rebuilds the job actions from vm.availableActions(), dropping
                // those whose action equals capturedB. For example, available A, B, C with
                // capturedB B gives A, C, and a null capturedB drops only actions whose action is
                // null.
                val currentState = o1 as JobActionsState
                val vm = capturedA as JobActionsViewModel

                val newActions = vm.availableActions().filterNot { it.action == capturedB as JobActionType? }
                // Only the actions field changes; the current state's old actions list is not
                // read.
                return currentState.copy(actions = ListConversions.toImmutable(newActions))
            }
        }
        // Cases without their own return reach this line and give Unit.
        return Unit
}
