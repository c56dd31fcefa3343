/*
 * Adapts Firebase's component factory to an interface built around createExecutor, and reads the
 * current device session id from the Facebook SDK.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package components

import com.google.firebase.components.ComponentContainer

typealias DataProvider = ComponentContainer

/** A Firebase component factory whose instance comes from createExecutor. */
interface ComponentFactory : com.google.firebase.components.ComponentFactory<Any> {
    fun createExecutor(provider: ComponentContainer): Any

    /**
     * Implementers supply only createExecutor; the container Firebase passes to create reaches it
     * unchanged.
     */
    override fun create(container: ComponentContainer): Any = createExecutor(container)
}

object DeviceSessions {
    fun sessionId(): String? = com.facebook.appevents.codeless.CodelessManager.getCurrentDeviceSessionID()
}
