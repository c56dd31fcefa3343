package rowrestart

import ai.ixrerio.common.enums.ServiceOrderStatus
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreens
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl

/** The restart block of ComposeScreens.ServiceOrderCard: composes it again with its arguments. */
class OrderCardRestart(
    private val modifier: Modifier,
    private val status: ServiceOrderStatus,
    private val orderId: String,
    private val orderCreatedDate: String,
    private val description: String?,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        ComposeScreens.ServiceOrderCard(
            modifier, status, orderId, orderCreatedDate, description, onClick, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** The restart block of ComposeScreens.SwitchRow: the first commit's ComposeFunctionAdapter, its kind 1. */
typealias SwitchRowRestart = app.main.ComposeFunctionAdapter
