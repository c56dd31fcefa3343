package m

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import chat.ActionMessageBubble

/**
 * An action bubble's body (app.jobpost.ui.AbstractTypedDecoder.ActionBubble's content): chat.ActionMessageBubble with
 * the bubble's content, its status text and the accept, decline and cancel buttons its flags offer.
 */
class d_2(
    content: Function2<*, *, *>,
    text: String?,
    canAccept: Boolean,
    onAcceptClicked: () -> Unit,
    canDecline: Boolean,
    onDeclineClicked: () -> Unit,
    canCancel: Boolean,
    onCancelClicked: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val bubble = ActionMessageBubble(
        content as @Composable () -> Unit, text, canAccept, onAcceptClicked, canDecline, onDeclineClicked, canCancel,
        onCancelClicked,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { bubble(scope) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
