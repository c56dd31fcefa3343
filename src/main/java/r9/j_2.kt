package r9

import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.WebsocketContentConverter

// Ktor's client WebSockets plugin: e is the plugin key object, d its converter.

val WebSockets.Plugin.e: WebSockets.Plugin get() = this

val WebSockets.d: WebsocketContentConverter? get() = contentConverter
