/*
 * Replays a currencyTextField call when Compose restarts its group. It keeps every argument of the
 * first call together with its defaults mask, and invoke calls currencyTextField again with them
 * on the composer it is given.
 */
package currency

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.currencyTextField
import compute.ComposeRuntimeKt

/** Restart lambda of AppHelpersKt.currencyTextField: the resolved arguments again, with the original defaults mask. */
class CurrencyFieldRestart(
    private val modifier: Modifier,
    private val label: String,
    private val headerText: String,
    private val messageText: String?,
    private val onChange: Function1<*, *>,
    private val currency: String?,
    private val onCurrencyChange: String?,
    private val onModeChange: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 0 of the stored changed flags before updateChangedFlags and ignores the flags
        // invoke receives.
        currencyTextField(modifier, label, headerText, messageText, onChange, currency, onCurrencyChange, onModeChange,
            composer, ComposeRuntimeKt.updateChangedFlags(changed or 1), defaults)
    }
}
