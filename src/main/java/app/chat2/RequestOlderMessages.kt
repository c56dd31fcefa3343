package app.chat2

import app.chat.session.DateStyle
import app.chat2.ChatRoomFlow.Companion.LOG
import app.fcm.notifications.debug
import app.util.formatDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RequestOlderMessages(private val repository: ChatRoomFlow, private val requestedIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips if a load is already flagged; requestMessages sets the flag when it sends.
        if (repository.isLoadingMessages) return
        if (requestedIndex <= 0) return

        delay(500)

        // close to the end of the loaded messages: request older ones
        if (requestedIndex > (repository.state.value.messages.items.size - 20)) {
            LOG.debug { "Requesting messages" }
            // The oldest item's creation time is the boundary (older pages are appended at the
            // end); messages created before it are requested.
            val oldestMessage = repository.state.value.messages.items.minBy { it.date.epochMillis }
            LOG.debug { "Requesting messages before ${oldestMessage.date.epochMillis.formatDateTime(DateStyle.LONG)}" }
            repository.requestMessages(oldestMessage.date.epochMillis)
        }
    }
}
