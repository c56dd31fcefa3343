/*
 * Calls ComposeUtils.renderWithScaffold again with the arguments captured at construction, acting
 * as the restart lambda the runtime invokes when that scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package Q2

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt

/** Restart lambda of ComposeUtils.renderWithScaffold (Compose foundation's context menu area): the same arguments again. */
class J_2(
    private val state: ContextMenuState,
    private val onDismiss: Function0<*>,
    private val builder: B2.e0_2,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val content: c3.a_2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // ORs 1 into the captured flags and passes the result through updateChangedFlags. Only the
        // composer comes from this call; the incoming Int is dropped.
        ComposeUtils.renderWithScaffold(state, onDismiss, builder, modifier, enabled, content, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
