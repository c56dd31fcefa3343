/*
 * Holds the arguments of one renderSectionHeader call, so that invoking it with a composer runs
 * that call again.
 */
package U

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt

/** Restart lambda of ComposeUtils.renderSectionHeader (kind 0): the same modifier and content again. */
class c_2(
    private val modifier: Modifier,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The second argument is not read; the stored changed flags, with their lowest bit set by or
     * 1, go through updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderSectionHeader(modifier, content, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
