package A

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt

/**
 * Restart lambda of composables with three arguments: app.compose.wrappers.SwitchUpdater, whose kinds call composables
 * of several merged classes and which stays out of the build until they are all in. Until then this carries its kind
 * 18, a job's picture (ComposeUtils.renderJobImage), the one its callers in the build restart.
 */
class r_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderJobImage(first as Modifier, second as String?, third as c3.a_2, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
