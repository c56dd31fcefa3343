package D

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.jobpost.ui.AbstractTypedDecoder
import model.MessageItem

/**
 * A composable content lambda; its one kind built (4) is an action message item's bubble
 * (app.jobpost.ui.AbstractTypedDecoder.ActionMessageItem's content): the class's InvitationBubble with the message's
 * text, its status line and the accept and decline buttons it offers.
 */
class m_2(
    private val item: MessageItem,
    private val onDeclineClicked: () -> Unit,
    private val onAcceptClicked: () -> Unit,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        AbstractTypedDecoder.InvitationBubble(null, item.header, item.status, item.canAccept, item.canDecline, false,
            onAcceptClicked, onDeclineClicked, {}, composer, 0)
    }
}
