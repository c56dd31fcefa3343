/*
 * Lets one object stand in for many different composable calls by implementing the (Composer, Int)
 * -> Unit function type. The constructor captures two argument slots, target and callback, along
 * with the caller's changed mask and an actionId. invoke switches on actionId, casts both slots to
 * the types the chosen callee expects, and calls it with the supplied composer. Any actionId other
 * than 0 to 20 falls to the else branch, which calls ImageUploadSection. Because of this, a caller
 * must pair each id with slot values of exactly the types that branch casts to.
 */
package app.orderform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Re-invokes a composable with its captured arguments when its scope recomposes
class ComposableCallWrapper(
    private val target: Any?,
    private val changed: Int,
    private val actionId: Int,
    private val callback: Any?,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes as flags is never read; each branch builds its mask from the
     * changed value captured at construction, setting its lowest bit before updateChangedFlags. A
     * change to that mask has to be repeated in every branch.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Each cast uses as, so a wrong pairing of actionId and slot types compiles but throws
        // ClassCastException when the wrapper is invoked, not when it is built.
        when (actionId) {
            // Branches 0, 1, 4, 6 to 10, 12 to 15, 18 and 19 share one shape: a Modifier in target
            // and a state or model object in callback.
            0 -> app.jobpost.state.ServiceOrderFormContent(
                modifier = target as androidx.compose.ui.Modifier,
                state = callback as app.jobpost2.JobPostCreationState,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> app.jobpost.state.DateTimeScheduleSection(
                modifier = target as androidx.compose.ui.Modifier,
                state = callback as app.jobpost.state.JobPostCreationStateV2,
                composer,
                updateChangedFlags(changed or 1),
            )
            // Here target holds a mutable property reference rather than a Modifier, and callback
            // is a no-argument lambda.
            2 -> app.core2.AccountInfoTab(
                field = target as MutablePropertyReference0Impl,
                onStatusUpdate = callback as kotlin.jvm.functions.Function0<Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
            // target must be an Array; its elements are spread with * into the vararg parameter
            // elements, and callback must be a three-argument function taking a composer and
            // flags.
            3 -> app.jobpost2.DripContent(
                elements = *(target as Array<Any?>),
                content = callback as kotlin.jvm.functions.Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
            4 -> app.jobpost.state.OrderFormConfirmation(
                modifier = target as androidx.compose.ui.Modifier,
                data = callback as app.navComp2.ComplaintSubmission,
                composer,
                updateChangedFlags(changed or 1),
            )
            // Both slots are passed positionally: target as AppState, then callback as StateEvent.
            5 -> android.support.v4.media.session.a_2.f(
                target as ai.ixrerio.navigation.AppState,
                callback as app.jobpost2.StateEvent,
                composer,
                updateChangedFlags(changed or 1),
            )
            6 -> app.jobpost.state.ServiceOrderCard(
                modifier = target as androidx.compose.ui.Modifier,
                order = callback as app.orders.ServiceOrderCardModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            7 -> app.jobpost.state.AppointmentContent(
                modifier = target as androidx.compose.ui.Modifier,
                order = callback as app.appointments.AppointmentModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            8 -> app.jobpost2.HeroSection(
                modifier = target as androidx.compose.ui.Modifier,
                model = callback as app.model.InitialState,
                composer,
                updateChangedFlags(changed or 1),
            )
            9 -> app.jobpost.state.AppointmentsSummaryCard(
                modifier = target as androidx.compose.ui.Modifier,
                order = callback as app.appointmentsummary.AppointmentsSummaryModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            10 -> app.jobpost.state.ServiceOrderStatusChip(
                modifier = target as androidx.compose.ui.Modifier,
                status = callback as ai.ixrerio.common.enums.ServiceOrderStatus,
                composer,
                updateChangedFlags(changed or 1),
            )
            // Unlike the other branches, target is the receiver: drawClickableIcon is called on an
            // AppIcons instance, with callback as its no-argument lambda.
            11 -> (target as app.ui3.AppIcons).drawClickableIcon(callback as kotlin.jvm.functions.Function0<Unit>, composer, updateChangedFlags(changed or 1))
            12 -> app.jobpost2.AccountCenterTab(
                modifier = target as androidx.compose.ui.Modifier,
                state = callback as ai.ixrerio.navigation.AppState,
                composer,
                updateChangedFlags(changed or 1),
            )
            // The cast to List<Any?> checks only that callback is a List; the element type is
            // erased and is not checked here.
            13 -> app.jobpost.state.OrderFormSelectionPopup(
                modifier = target as androidx.compose.ui.Modifier,
                operators = callback as List<Any?>,
                composer,
                updateChangedFlags(changed or 1),
            )
            14 -> app.jobpost.state.StartConversationButton(
                modifier = target as androidx.compose.ui.Modifier,
                role = callback as ai.ixrerio.common.enums.ChatActionType,
                composer,
                updateChangedFlags(changed or 1),
            )
            15 -> app.jobpost.state.RecommendationCard(
                modifier = target as androidx.compose.ui.Modifier,
                operator = callback as app.recommendation.RecommendationModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            // target carries a String rather than a Modifier.
            16 -> app.jobpost.state.JobLocationSection(
                userRole = target as String,
                onEmailClick = callback as kotlin.jvm.functions.Function0<Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
            // A plain Function0 goes to label and a ComposableLambda goes to onClick, so the slots
            // differ in kind from case 16.
            17 -> app.jobpost.state.InfoRow(
                label = target as kotlin.jvm.functions.Function0<Unit>,
                onClick = callback as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(changed or 1),
            )
            18 -> app.compose.LocationSection(
                modifier = target as androidx.compose.ui.Modifier,
                jobs = callback as app.location.LocationSectionModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            19 -> app.jobpost.state.BudgetSection(
                modifier = target as androidx.compose.ui.Modifier,
                viewModel = callback as app.ui5.ViewModelOwner,
                composer,
                updateChangedFlags(changed or 1),
            )
            // This case and the else branch both take a non-Modifier target and a one-argument
            // lambda in callback.
            20 -> app.jobpost.state.OrderFormGenderSection(
                gender = target as ai.ixrerio.common.enums.Gender,
                onCommunicate = callback as kotlin.jvm.functions.Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> app.core2.ImageUploadSection(
                request = target as app.upload.UploadRequest,
                onInvalidRequest = callback as kotlin.jvm.functions.Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
