package app.chat.list

import G3.G0
import H4.GetBasicJobRequest
import H4.S_2
import I2.w_2
import Ob.d_2
import android.os.Build
import android.view.View
import app.chat.ChatConnector
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatRoomEvent
import app.chat.session.Disconnected
import app.chat.session.ErrorReceived
import app.chat.session.GroupedChatRoomListReceived
import app.chat.session.GroupedServiceChatRoomListReceived
import ai.ixrerio.common.api.models.ws.message.WebSocketMessage
import ib.k_2
import ib.u_2
import io.ktor.serialization.WebsocketConverterNotFoundException
import j9.x_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.internal.AbortFlowException
import p5.LogLevel
import p5.Logger
import p5.LoggerConfig
import r8.E_2
import logging.minLevel
import logging.log
import r9.d
import r9.e

// Flow collector whose behaviour is chosen by [kind].
class SocketFlowCollector(
    val owner: Any,
    val kind: Int,
) : jb.j_2<Any?> {
    /**
     * Every kind other than 0 to 6 falls into the else branch, and owner and value must match the
     * casts of their kind or a ClassCastException is thrown.
     */
    override suspend fun h(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as ChatRoomEvent
                val flow = owner as UserChatListFlow
                when (event) {
                    is GroupedChatRoomListReceived -> flow.handleChatEvent(event)
                    is GroupedServiceChatRoomListReceived -> flow.handleChatEvent(event)
                    is ChatMessageReceived -> {
                        val logger = flow.logger as Logger
                        val tag = logger.tag
                        val level = LogLevel.Debug
                        // The level is checked first so the message string is only built when
                        // Debug output is enabled.
                        if ((logger.config as LoggerConfig).minLevel <= level) {
                            logger.log(tag, "Chat message received: " + event.message, null, level)
                        }
                        flow.update(ChatListUpdate(event, flow, 1))
                    }
                    is ErrorReceived -> flow.onError(event.error.errorMessage)
                    is Disconnected -> flow.onError("Disconnected")
                    else -> Unit
                }
            }

            1 -> {
                val progress = (value as Number).toFloat()
                (owner as G0).v.g(progress)
            }

            2 ->
                ((owner as u_2) as k_2).y.p(value)

            3 -> {
                val job = owner as S_2
                // A current GetBasicJobRequest is skipped, and any other request triggers the
                // call.
                if (job.g.G() !is GetBasicJobRequest) {
                    S_2.d(job, true)
                }
            }

            4 -> {
                val launcher = owner as w_2
                // Below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    I2.j_2.a.a(launcher.o(), launcher.w as View)
                }
            }

            5 -> {
                val message = value as WebSocketMessage
                val connector = owner as ChatConnector
                // Sending needs an open session, and a null session throws here before anything is
                // serialized.
                val session = connector.session!!

                // Serializes the message with the converter of the websocket plugin.
                val type = typeOf<WebSocketMessage>()
                val typeInfo = d_2.D(type.javaType, WebSocketMessage::class, type)
                val call = session.v
                // Without a converter the message is never sent, and the exception propagates out
                // of the collector.
                val converter = (x_2.b(call.v, r9.j_2.e) as r9.j_2?)?.d
                    ?: throw WebsocketConverterNotFoundException("No converter was found for websocket")

                d_2.C(call.d().b())
                J5.n_2.u(session, message, typeInfo, converter)
            }

            6 -> {
                // Keeps the value and stops the flow.
                val ref = owner as Ref.ObjectRef<Any?>
                ref.element = value
                // The exception carries this collector so the catching operator can tell its own
                // abort from one raised by another collector.
                throw AbortFlowException(this)
            }

            else -> {
                val activeStatus = value as r8.n_2
                val state = owner as E_2
                state.c.set(activeStatus)
            }
        }
    }
}
