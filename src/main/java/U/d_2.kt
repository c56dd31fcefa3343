package U

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt

/** Restart lambda of ComposeUtils.renderPanel (kind 1): the same modifier, content and defaults again. */
class d_2(
    private val modifier: Modifier?,
    private val content: c3.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderPanel(modifier, content, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1), defaults)
    }
}
