package app.chat

import app.chat.list.SocketFlowCollector

class ChatSocketConnectAction(private val service: ChatConnector) {
    // Collects the connector's events for as long as the coroutine lives.
    suspend fun run(): Nothing {
        // Declared as Nothing, this returns only through cancellation or an exception.
        service.events.collect(SocketFlowCollector(service, 5))
    }
}
