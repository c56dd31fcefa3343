package app.jobpost.ui

import app.jobpost.state.CategoryItem
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.android.ui.util.ImageProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import app.ui.compose.ScreenContentLambda
import app.ui.compose.ModRule
import composable.invokeScoped
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import app.core2.UiHelpers
import app.ui2.UiUtils
import app.ui2.ProgressSummary
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import app.i18n.platform.I18nHelper
import app.ui.compose.genderPreferenceSectionContent
import app.ui.compose.jobTitleSectionContent
import app.ui.compose.otherInformationSectionContent
import app.ui.compose.timeConstraintPillsContent
import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.location.LocationPermissionScreen
import app.location.LocationViewModel
import app.location.ProfileContent
import app.locationpicker.Location2
import app.location.ButtonContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.BackHandler
import app.jobpost.JobPostCallback
import app.jobpost.ProfileActionCallback
import ai.ixrerio.navigation.NavigationController
import app.orderform.OrderFormConfirmAction
import app.orderform.OrderFormOwner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.AppTypography

/**
 * The JobPostCreationV2 route: the job post flow (CreationFlow kind 0) from Koin, started when the
 * screen first shows, and its wizard, one step at a time.
 */
@Composable
fun JobPostCreationRoute(modifier: Modifier) {
    val flow = koinInject<CreationFlow>()
    val state by flow.state.collectAsState()
    LaunchedEffect(flow) {
        flow.initialize()
        // The wizard's header (ProfileActionCallback kind 2): its title, and close, which leaves it (DispatchAction kind 11).
        (flow.navigator.value as NavigationController).updateHeader { ProfileActionCallback(flow, 2)(this) }
    }
    // Back takes the wizard one step back and leaves it from the first (the back handler that setBusy would set).
    BackHandler { JobPostCallback(flow, 2)() }
    JobPostCreationScreen(flow, state as JobPostCreationStateV2, modifier)
}

@Composable
fun JobPostCreationScreen(flow: CreationFlow, state: JobPostCreationStateV2, modifier: Modifier = Modifier) {
    val update = { change: (JobPostCreationStateV2) -> JobPostCreationStateV2 ->
        flow.updateState { change(it as JobPostCreationStateV2) }
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // UiUtils.kt's ProgressSummary as the step counter: the step of the steps, its bar, and the number of steps.
        ProgressSummary(state.numberOfSteps, state.currentStep, state.numberOfSteps)
        (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), style = AppTypography.body) }
        when (state.variant) {
            JobPostVariant.Category -> {
                // The services section (ScreenContentLambda kind 2): its title and the categories' tiles,
                // the chosen one outlined; the grid is held to the height the scrolling form can give it.
                ScreenContentLambda(Modifier.heightIn(max = 640.dp), state, { category: CategoryItem ->
                    update { it.copy(selectedService = category, serviceError = null) }
                }).invoke(this, currentComposer, 0)
                state.serviceError?.let { ErrorText(it) }
            }
            JobPostVariant.TitleAndDateTime -> {
                jobTitleSectionContent(state) { v -> update { it.copy(titleValue = v, titleError = null) } }()
                UiUtils.FormPillRow(row = timeConstraintPillsContent(state) { type -> update { it.copy(timeConstraintType = type) } })
                if (state.timeConstraintType == TimeConstraintType.DATE) {
                    // Typed as 2026-12-20 and 09:30; what doesn't read as a date or time is left unset (and is asked for).
                    Field(I18nHelper.translate("common.label.date"), state.dateValue, state.dateError) { v ->
                        update { it.copy(dateValue = v, date = runCatching { LocalDate.parse(v) }.getOrNull(), dateError = null) }
                    }
                    Field(I18nHelper.translate("common.label.start_time"), state.startTimeValue, state.startTimeError) { v ->
                        update { it.copy(startTimeValue = v, startTime = runCatching { LocalTime.parse(v) }.getOrNull(), startTimeError = null) }
                    }
                    Field(I18nHelper.translate("common.label.end_time"), state.endTimeValue, state.endTimeError) { v ->
                        update { it.copy(endTimeValue = v, endTime = runCatching { LocalTime.parse(v) }.getOrNull(), endTimeError = null) }
                    }
                } else {
                    // Typed in hours; the job's duration is kept and sent in milliseconds, as a dated job's is.
                    Field(I18nHelper.translate("common.label.duration_in_hours"), state.durationValue, state.durationError) { v ->
                        update { it.copy(durationValue = v, duration = v.toIntOrNull()?.times(3_600_000), durationError = null) }
                    }
                }
            }
            JobPostVariant.AddressBudgetAndGender -> {
                var picking by remember { mutableStateOf(false) }
                // The address section (ModRule kind 0): its title, and the address field (its error under
                // it) that opens the picker.
                invokeScoped(ModRule(0, state, { picking = true }), this, currentComposer, 0)
                if (picking) {
                    val pick = { location: Location2 ->
                        picking = false
                        update { it.copy(address = location, addressValue = location.address ?: location.description, addressError = null) }
                    }
                    // The place is found by address search, or on the map by moving its pin (after the location permission).
                    var onMap by remember { mutableStateOf(false) }
                    OutlinedButton(onClick = { onMap = !onMap }) {
                        // The outlined button content (its icon and "select from map") opens the map.
                        if (onMap) Text(I18nHelper.translate("common.label.search_address")) else ButtonContent.outlined(this, currentComposer, 0)
                    }
                    if (onMap) {
                        LocationPermissionScreen(Modifier.fillMaxWidth().height(420.dp), pick, enabled = true)
                    } else {
                        val search = koinViewModel<LocationViewModel>()
                        val searchState by search.state.collectAsState()
                        LaunchedEffect(searchState.selectedLocation) {
                            searchState.selectedLocation?.let { pick(it); search.reset { s -> s.copy(selectedLocation = null) } }
                        }
                        ProfileContent(searchState, Modifier.fillMaxWidth().heightIn(max = 320.dp), search::searchLocations,
                            search::onAddressSearchValueChanged, search::onAddressSelected)
                    }
                }
                // The budget section (ScreenContentLambda kind 0): its title, the budget type pills in a card
                // and, for a proposed salary, the salary field; the amount typed (a number, or none) is the flow's budget
                // (ProfileActionCallback kind 0).
                ScreenContentLambda(state, { type: SalaryType -> update { it.copy(budgetType = type) } }, { v: String ->
                    (if (v.isEmpty()) 0 else v.toIntOrNull())?.let(ProfileActionCallback(flow, 0))
                }, 0).invoke(this, currentComposer, 0)
                genderPreferenceSectionContent(state) { gender -> update { it.copy(genderPreference = gender) } }()
            }
            JobPostVariant.PaymentDescriptionAndImageSelection -> {
                otherInformationSectionContent(state) { v -> update { it.copy(descriptionValue = v, descriptionError = null) } }()
                val imageProvider = koinInject<ImageProvider>()
                // The photo section (ScreenContentLambda kind 1): its title, the five-photo limit and
                // the tiles: a tap takes a photo off; the last tile adds one from the gallery, whose result comes back
                // through the activity's launcher to this callback.
                ScreenContentLambda(state, {
                    imageProvider.callback = { bytes, uri -> flow.addImage(bytes, uri.substringAfterLast('/')) }
                    @Suppress("UNCHECKED_CAST")
                    (imageProvider.picker as ActivityResultLauncher<String>?)?.launch("image/*")
                }, flow::removeImage, 1).invoke(this, currentComposer, 0)
                state.imageError?.let { ErrorText(it) }
            }
            JobPostVariant.Summary -> {
                listOfNotNull(
                    state.selectedService?.name, state.titleValue, state.addressValue,
                    enumLabel(state.budgetType) + " " + state.budgetAmountValue, state.descriptionValue,
                ).forEach { Text(it, style = AppTypography.body) }
                // What the checks that Post runs again found since the steps were left.
                listOfNotNull(
                    state.serviceError, state.titleError, state.dateError, state.startTimeError, state.endTimeError, state.durationError,
                    state.addressError, state.budgetAmountError, state.descriptionError, state.imageError,
                ).forEach { ErrorText(it) }
            }
        }
        // The action row: the step's back button (from the second step on) beside its next button.
        UiHelpers.actionButtons(Modifier, state.positiveButtonText, OrderFormConfirmAction(OrderFormOwner(flow), 0),
            state.negativeButtonVisible, state.negativeButtonText, OrderFormConfirmAction(OrderFormOwner(flow), 1), currentComposer, 0)
    }
}

/** The text input (the title's and description's): its label above, its error under it. */
@Composable
private fun Field(label: String, value: String, error: String?, onChange: (String) -> Unit) =
    UiUtils.OutlinedTextInput(value = value, label = label, onValueChange = onChange, error = error)

/** An enum value as the app names it (common.label.enum.*). */
internal fun enumLabel(value: Enum<*>) = I18nHelper.translate("common.label.enum." + value.name.lowercase())

@Composable
private fun ErrorText(text: String) = Text(text, style = AppTypography.body)
