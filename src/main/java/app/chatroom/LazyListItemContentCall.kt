package app.chatroom

import androidx.compose.runtime.MutableState
import app.chat.data.ChatMessage

// lazyListItemContent for the untyped callers of the navigation graph.
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun LazyListItemContent(
    items: List<*>, isChecked: Function1<*, *>, tag: String, onItemClick: Function1<*, *>,
    onItemLongClick: Function1<*, *>, onItemAction: Function1<*, *>, lastIndex: MutableState<Any?>,
) = lazyListItemContent(
    items as List<ChatMessage>, isChecked as (ChatMessage) -> Boolean, tag, onItemClick as (ChatMessage) -> Unit,
    onItemLongClick as (ChatMessage) -> Unit, onItemAction as (ChatMessage) -> Unit, lastIndex as MutableState<Int>,
)
