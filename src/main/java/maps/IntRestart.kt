package maps

import app.core2.UiHelpers
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.UiComposer
import com.google.common.util.concurrent.p_2

/**
 * The restart block of the composables that take no arguments: composes the one [kind] numbers again with the flags it
 * was called with. The first commit's restart class for them (ChangedFlagsInvoker.java, out of the build) numbers seven;
 * the two in the build are 1, the login screen's header, and 2, the splash screen (p_2.d).
 */
class IntRestart(private val changed: Int, private val kind: Int) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, force: Int) {
        when (kind) {
            1 -> UiHelpers.registerHeader(updateChangedFlags(changed or 1), composer)
            else -> p_2.d(updateChangedFlags(changed or 1), composer)
        }
    }
}
