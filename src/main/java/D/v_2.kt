package D

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt

/**
 * Restart lambda of the composables that take only a modifier: app.ui.compose.ComposeRestartDispatcher, whose kinds
 * call composables of several merged classes and which stays out of the build until they are all in. Until then this
 * carries its kind 6, all services (ComposeUtils.renderJobPostScreen), the one its callers in the build restart.
 */
class v_2(private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderJobPostScreen(modifier, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
