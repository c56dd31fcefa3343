package footer

import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import compute.Composer
import lambdas.ComposableLambda
import ui.Modifier

/**
 * The restart block of AppUtils' GradientFooterBox ([kind] 0). The first commit's restart class for it is
 * ComposeSwitchAdapter (app/main, out of the build), whose selector 0 it is.
 */
class FooterRestart(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.GradientFooterBox(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
