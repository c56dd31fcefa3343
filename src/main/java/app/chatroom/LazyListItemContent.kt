/*
 * Turns a list of chat messages into the content lambda for a lazy list: each call takes an index,
 * reads items[index] (an index outside the list throws), and picks a composable by the message's
 * runtime type. Service-order proposals go to mapMarker, job finalization to FinalizeJobCard, the
 * four consent-style types to ConsentDialog, plain text to a bubble, and anything else to its
 * toString. Click, long-click and action callbacks are bound to the item and remembered per
 * branch. lastIndex is caller-owned state written during composition; it is only ever raised,
 * never lowered.
 */
package app.chatroom

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.ProposeServiceOrder
import app.chat.data.StartJob
import app.chat.data.Text
import app.consent.ConsentDialog
import app.finalizejob.FinalizeJobCard
import app.format.UiMappers
import mapMarker

// Item content for the chat message list; also records the highest index composed so far in lastIndex.
internal fun lazyListItemContent(
    items: List<ChatMessage>,
    isChecked: (ChatMessage) -> Boolean,
    tag: String,
    onItemClick: (ChatMessage) -> Unit,
    onItemLongClick: (ChatMessage) -> Unit,
    onItemAction: (ChatMessage) -> Unit,
    lastIndex: MutableState<Int>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    if (index > lastIndex.value) lastIndex.value = index
    when (item) {
        is ProposeServiceOrder -> {
            // A proposal carries its own order data plus an actions bundle; the status text and
            // all three button-enabled flags are read from that bundle.
            val data = item.data
            val actions = item.actions
            val statusMessage = actions.statusMessage
            // Each remember is keyed on both the outer callback and the item, so the bound
            // no-argument lambda keeps one instance across recompositions and is rebuilt only when
            // either key changes. For example, a new onItemClick from the caller yields a fresh
            // wrapper. These locals shadow the parameters only inside this branch.
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            // modifier and modifierMap are passed as null here, and modifier is null in every
            // other branch too.
            mapMarker(
                modifier = null,
                tag = tag,
                data = data,
                modifierMap = null,
                statusMessage = statusMessage,
                acceptOrderButtonEnabled = actions.acceptButtonEnabled,
                declineOrderButtonEnabled = actions.declineButtonEnabled,
                cancelOrderButtonEnabled = actions.cancelButtonEnabled,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onItemAction = onItemAction,
            )
        }

        is CompleteServiceOrder -> {
            // Completing a service order shows only the message and the actions, not the order
            // data.
            val message = item.message
            val actions = item.actions
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            // This call is identical for all four consent-style types; only the message and
            // actions differ between them.
            ConsentDialog(
                modifier = null,
                message = message,
                statusMessage = actions.statusMessage,
                acceptButtonEnabled = actions.acceptButtonEnabled,
                declineButtonEnabled = actions.declineButtonEnabled,
                cancelButtonEnabled = actions.cancelButtonEnabled,
                onClick = onItemClick,
                onLongClick = onItemLongClick,
                onAction = onItemAction,
            )
        }

        is CancelServiceOrder -> {
            val message = item.message
            val actions = item.actions
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            ConsentDialog(
                modifier = null,
                message = message,
                statusMessage = actions.statusMessage,
                acceptButtonEnabled = actions.acceptButtonEnabled,
                declineButtonEnabled = actions.declineButtonEnabled,
                cancelButtonEnabled = actions.cancelButtonEnabled,
                onClick = onItemClick,
                onLongClick = onItemLongClick,
                onAction = onItemAction,
            )
        }

        is Text -> {
            // Plain text gets no click, long-click or action handlers here. Only the selection
            // state from isChecked is passed, and it is re-evaluated on every composition of this
            // item.
            val message = item
            val isSelected = isChecked(item)
            UiMappers.ChatMessageBubble(
                modifier = null,
                message = message,
                isSelected = isSelected,
            )
        }

        is StartJob -> {
            // Starting a job reuses the consent-dialog layout used by the service-order messages.
            val message = item.message
            val actions = item.actions
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            ConsentDialog(
                modifier = null,
                message = message,
                statusMessage = actions.statusMessage,
                acceptButtonEnabled = actions.acceptButtonEnabled,
                declineButtonEnabled = actions.declineButtonEnabled,
                cancelButtonEnabled = actions.cancelButtonEnabled,
                onClick = onItemClick,
                onLongClick = onItemLongClick,
                onAction = onItemAction,
            )
        }

        is CompleteJob -> {
            // The callbacks receive the whole item, not just its message, so the handler can tell
            // which message type fired.
            val message = item.message
            val actions = item.actions
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            ConsentDialog(
                modifier = null,
                message = message,
                statusMessage = actions.statusMessage,
                acceptButtonEnabled = actions.acceptButtonEnabled,
                declineButtonEnabled = actions.declineButtonEnabled,
                cancelButtonEnabled = actions.cancelButtonEnabled,
                onClick = onItemClick,
                onLongClick = onItemLongClick,
                onAction = onItemAction,
            )
        }

        is FinalizeJob -> {
            // FinalizeJob is the only branch that passes both the message and the structured data
            // to its composable.
            val data = item.data
            val actions = item.actions
            val statusMessage = actions.statusMessage
            val onItemClick = remember(onItemClick, item) { { onItemClick(item) } }
            val onItemLongClick = remember(onItemLongClick, item) { { onItemLongClick(item) } }
            val onItemAction = remember(onItemAction, item) { { onItemAction(item) } }

            // The actions flags are mapped onto differently named card parameters:
            // acceptOrderButtonEnabled, declineOrderButtonEnabled and cancelButtonEnabled.
            FinalizeJobCard(
                modifier = null,
                message = item.message,
                tag = tag,
                data = data,
                modifierMap = null,
                statusMessage = statusMessage,
                acceptOrderButtonEnabled = actions.acceptButtonEnabled,
                declineOrderButtonEnabled = actions.declineButtonEnabled,
                cancelButtonEnabled = actions.cancelButtonEnabled,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onItemAction = onItemAction,
            )
        }
        else -> {
            // The name is fully qualified because the imported Text is the chat message type. Any
            // ChatMessage subtype not matched above falls through here and shows its toString.
            androidx.compose.material3.Text(
                text = item.toString(),
            )
        }
    }
}
