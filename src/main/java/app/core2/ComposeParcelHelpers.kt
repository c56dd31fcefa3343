package app.core2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.chat.compose.PickerAction
import app.chat.compose.ScreenKeys
import app.chat.data.ProposeServiceOrderData
import app.chat.session.DateStyle
import app.i18n.platform.I18nHelper
import app.jobs.screens.FormFieldUpdater
import app.ui.screens.AlertDialog
import app.util.formatDateTime
import components.PrimaryButton
import components.SecondaryButton
import composable.invokeScoped
import compute.block

/**
 * What the lowered composables call here: the location pickers' coordinate states (each holds a Double), the app's
 * buttons, a chat room's proposal form and a message dialog.
 */
object ComposeParcelHelpers {
    @JvmStatic
    fun getLatitudeValue(state: MutableState<*>): Double = state.value as Double

    @JvmStatic
    fun getLongitudeValue(state: MutableState<*>): Double = state.value as Double

    private val actionChip: @Composable (Modifier, () -> Unit, Boolean, @Composable RowScope.() -> Unit) -> Unit =
        { modifier, onClick, enabled, content -> PrimaryButton(onClick, modifier, enabled, content) }

    private val secondaryActionButton: @Composable (Modifier, () -> Unit, Boolean, @Composable RowScope.() -> Unit) -> Unit =
        { modifier, onClick, enabled, content -> SecondaryButton(onClick, modifier, enabled, content) }

    /** The app's filled button (components.PrimaryButton) as the lowered callers pass it: flags and composer first. */
    @JvmStatic
    fun ActionChip(changed: Int, composer: Composer, content: Any, modifier: Modifier, onClick: Function0<*>, enabled: Boolean) {
        (actionChip as Any as ComposableLambda).invoke(modifier, onClick, enabled, content, composer, 0)
    }

    /** The app's outlined button (components.SecondaryButton), in the same argument order as [ActionChip]. */
    @JvmStatic
    fun SecondaryActionButton(changed: Int, composer: Composer, content: Any, modifier: Modifier, onClick: Function0<*>, enabled: Boolean) {
        (secondaryActionButton as Any as ComposableLambda).invoke(modifier, onClick, enabled, content, composer, 0)
    }

    /** The filled button (app.ui.buttons.IconActionButton: components.PrimaryButton) as app.jobs2.DualModeInvoker restarts it: callback first. */
    @JvmStatic
    fun IconActionButton(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        (actionChip as Any as ComposableLambda).invoke(modifier, onClick, enabled, content, composer, 0)
    }

    /**
     * A service order's proposal over the chat room (ComposeRestartAction's kind 10 restarts it): the
     * dialog with the amount, changed here, the time and the place, and the confirm (PickerAction kind
     * 0), which builds the proposal from its states for [onConfirm]; [onDismiss] closes it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProposalForm(
        modifier: Modifier,
        data: ProposeServiceOrderData,
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1873452604)
        val body: @Composable () -> Unit = {
            val amount = remember(data) { mutableStateOf(formatAmount(data.price)) }
            val price = remember(data) { mutableStateOf<Any?>(data.price) }
            AlertDialog(I18nHelper.translate("common.button.chat_action.propose_service_order"), { onDismiss() }) {
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = {
                        amount.value = it
                        // The field setter (FormFieldUpdater's number kind): 0 while the text isn't a number.
                        FormFieldUpdater(price, 4)(it)
                    },
                    label = { Text(I18nHelper.translate("common.chat.message.propose_the_price")) },
                    modifier = modifier.testTag("chat_action_amount"),
                )
                Text(I18nHelper.translate("common.chat.message.pick_date_and_time") + ": " + data.timeslot.formatDateTime(DateStyle.SHORT))
                Text("${data.latitude}, ${data.longitude}")
                // Its states: latitude, longitude (each a Double), the timeslot, then the price.
                val confirm = remember(data) {
                    PickerAction(onConfirm as (ProposeServiceOrderData) -> Unit, mutableStateOf(data.latitude.toDouble()),
                        mutableStateOf(data.longitude.toDouble()), mutableStateOf(data.timeslot), price)
                }
                TextButton(
                    enabled = amount.value.toDoubleOrNull() != null,
                    modifier = Modifier.testTag("chat_action_confirm"),
                    onClick = { confirm() },
                ) {
                    // The confirm label of a chat action's form (ScreenKeys.secondKey).
                    invokeScoped(ScreenKeys.secondKey, this, currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endRestartGroup()?.block = app.ui.compose.ComposeRestartAction(modifier, data, onDismiss, onConfirm, changed, 10)
    }

    /** An amount without a fraction is written without ".0". */
    private fun formatAmount(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    /** [message] in a dialog that its OK button or a tap outside dismisses (ArgUpdater's kind 1); mask bit 0 leaves the modifier out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDismissableDialog(modifier: Modifier?, message: String, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton({ onDismiss() }) { Text(I18nHelper.translate("common.button.ok")) } },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                text = { Text(message) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
