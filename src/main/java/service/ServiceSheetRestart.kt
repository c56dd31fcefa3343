/*
 * Holds the arguments of one service options sheet call, so that Compose can rerun p_2.e with the
 * same values whenever it restarts that scope.
 */
package service

import ai.ixrerio.common.enums.ServiceStatus
import com.google.common.util.concurrent.p_2
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.UiComposer
import ui.UiModifier

/** The restart block of p_2's service options sheet. */
class ServiceSheetRestart(
    private val modifier: UiModifier,
    private val title: String,
    private val status: ServiceStatus,
    private val onDismiss: Function0<Unit>,
    private val onEdit: Function0<Unit>,
    private val onEnable: Function0<Unit>,
    private val onDisable: Function0<Unit>,
    private val onDelete: Function0<Unit>,
    private val changed: Int,
) : (UiComposer, Int) -> Unit {
    /**
     * The force argument is not read; the flags passed on come only from the stored changed value.
     */
    override fun invoke(composer: UiComposer, force: Int) {
        // Bit 0 of changed is set before updateChangedFlags rewrites the flags for the rerun.
        p_2.e(modifier, title, status, onDismiss, onEdit, onEnable, onDisable, onDelete, composer, updateChangedFlags(changed or 1))
    }
}
