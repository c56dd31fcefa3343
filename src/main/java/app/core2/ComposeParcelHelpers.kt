package app.core2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.i18n.platform.I18nHelper
import components.PrimaryButton
import components.SecondaryButton

/** What the location pickers' lowered composables read from their coordinate states (each holds a Double). */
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
