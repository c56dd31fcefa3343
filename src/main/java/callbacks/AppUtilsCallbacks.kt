package callbacks

import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import compute.Composer
import ui.Modifier

/** A one-argument callback that hands its value on, as [CallbackLambda] does. */
typealias ForwardingCallback = CallbackLambda

/** The restart block of AppUtils' search button ([kind] 2). */
class ButtonRestart(private val modifier: Modifier?, private val onClick: Function0<*>, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.SearchButton(modifier, onClick, composer, updateChangedFlags(changed or 1))
    }
}
