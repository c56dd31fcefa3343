/*
 * Runs a zero-argument action picked by kind. Kinds 0 and 1 navigate back from the chat room or
 * from the service order details and return true. Any other kind builds an open polymorphic serial
 * descriptor for the PolymorphicSerializer held in target. The header branches of ScreenLambda set
 * kinds 0 and 1 as the back action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

@OptIn(InternalSerializationApi::class)
internal class ScreenActionThunk(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Back navigation from the chat room
                val flow = target as app.chat2.ChatRoomFlow
                (flow.socketConnection.value as ai.ixrerio.navigation.NavigationController).navigateBack()
                true
            }
            1 -> {
                // Back navigation from the service order details
                val flow = target as app.orderload.ServiceOrderDetailsFlow
                (flow.orderFlowLazy.value as ai.ixrerio.navigation.NavigationController).navigateBack()
                true
            }
            else -> {
                val surrogate = target as PolymorphicSerializer<*>
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN
                ) {
                    // The builder is passed to ScreenLambda's descriptor branch, which adds the
                    // type and value elements; withContext then ties the descriptor to the
                    // serializer's base class.
                    ScreenLambda(kind = 3, captured = surrogate).invoke(this)
                }.withContext(surrogate.baseClass)
            }
        }
    }
}
