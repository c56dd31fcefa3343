package app.core2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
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
}
