/*
 * Base controller for the profile header that lazily obtains a chat model and, on request, drives
 * that model's connection to a chat flow. Both constructors pass 6 to the base class and pick a
 * variant and an initializer argument. The lazy delegate is the shared state, read through
 * chatModel. connectChatFlow casts that model to a WebSocketConnection, logs, and starts a connect
 * coroutine only when the connection's state calls for it.
 */
package profile

import app.auth.UpdateManagerHolder
import app.callbacks.ControllerCallbacks
import app.chat.ApiService
import app.chat.session.ConnectLambda
import app.chat.session.CoroutineRunner
import app.chat.session.WebSocketConnection
import app.core.ComponentBase
import app.flow.StateFlowFactory
import app.binding.core.BindingContainer as TaggedHolder
import app.jobs.ViewModelLazyInitializer
import app.scope.ViewModelScopeProvider
import coroutine.CoroutineLaunchKt
import logging.LogLevel
import logging.Logger
import logging.LoggerConfig
import logging.minLevel
import logging.log

abstract class UserProfileHeaderController : ComponentBase, ControllerCallbacks {
    /**
     * Set to 1 by the no-argument constructor and 0 by the other; only the binding getter reads
     * it.
     */
    val variant: Int
    val chatModelDelegate: Lazy<Any?>

    constructor() : super(6) {
        variant = 1
        // SYNCHRONIZED makes the initializer run at most once, on the first read of chatModel,
        // even when several threads read it at the same time.
        chatModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyInitializer(this, 23))
    }

    constructor(api: ApiService?, scopeProvider: ViewModelScopeProvider?) : super(6) {
        variant = 0
        // The created state flow is not kept
        StateFlowFactory.create(UserProfileHeaderState())
        chatModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyInitializer(this, 17))
    }

    open fun connectChatFlow() {
        val log = this.logger as Logger
        val tag = log.tag
        val level = LogLevel.Debug
        // The message is built and sent only when the logger's minimum level is at or below Debug.
        if ((log.config as LoggerConfig).minLevel <= level) {
            log.log(tag, "Attaching to the chat flow", null, level)
        }

        // Throws ClassCastException if the lazily created model is not a WebSocketConnection.
        val connection = chatModel as WebSocketConnection
        val connectionLogger = WebSocketConnection.logger
        val connectionTag = connectionLogger.tag
        if ((connectionLogger.config as LoggerConfig).minLevel <= level) {
            connectionLogger.log(connectionTag, "opening chat flow", null, level)
        }
        // Ordinals 0 and 1 only log. Ordinal 2 launches ConnectLambda in the connection's own
        // scope. Any other ordinal throws.
        when (connection.state.value.ordinal) {
            0 -> {
                val stateTag = connectionLogger.tag
                if ((connectionLogger.config as LoggerConfig).minLevel <= level) {
                    connectionLogger.log(stateTag, "Chat flow already connecting", null, level)
                }
            }
            1 -> {
                val stateTag = connectionLogger.tag
                if ((connectionLogger.config as LoggerConfig).minLevel <= level) {
                    connectionLogger.log(stateTag, "Chat flow already connected", null, level)
                }
            }
            2 -> CoroutineLaunchKt.launch(connection.scope, null, null, ConnectLambda(connection, null), 3)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    open val chatModel: CoroutineRunner
        get() = chatModelDelegate.value as CoroutineRunner

    override fun onError(errorMessage: String) {}

    final override val binding: TaggedHolder
        get() = when (this.variant) {
            0 -> UpdateManagerHolder.create()
            else -> UpdateManagerHolder.create()
        }

    override fun onStateChanged(value: Boolean) {}

    override fun onMessage(message: String) {}

    override val title: String
        get() = "UserProfileHeaderController"
}
