@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Each kind selects one behaviour. captured and p1 must have the types that branch casts them to,
 * or the cast throws ClassCastException.
 * Kind 0 is moved out (ScreenLambdaOut.kt).
 */
@OptIn(InternalSerializationApi::class)
internal class ScreenLambda(
    val kind: Int,
    val captured: Any?
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2 builds the polymorphic serializer descriptor.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            1 -> {
                // Chat room header: first participant name, else the title
                val flow = captured as app.chat2.ChatRoomFlow
                val b = p1 as app.screen.scaffold.HeaderBuilder
                b.title = flow.state.value.participantNames.items.firstOrNull() ?: flow.state.value.variantTitle
                b.action = app.screen.scaffold.HeaderAction.Back
                // The back action keeps the flow so that ScreenActionThunk kind 0 can navigate
                // back through it when the action fires.
                b.onAction = ScreenActionThunk(kind = 0, target = flow)
                Unit
            }
            2 -> {
                // Service order details header
                val flow = captured as app.orderload.ServiceOrderDetailsFlow
                val b = p1 as app.screen.scaffold.HeaderBuilder
                b.title = app.i18n.platform.I18nHelper.t("common.label.service_order_details")
                b.action = app.screen.scaffold.HeaderAction.Back
                // Kind 1 selects the service order details back navigation in ScreenActionThunk.
                b.onAction = ScreenActionThunk(kind = 1, target = flow)
                Unit
            }
            else -> {
                // Elements of the polymorphic serializer's descriptor
                val surrogate = captured as PolymorphicSerializer<*>
                val b = p1 as ClassSerialDescriptorBuilder
                // "type" is added before "value", so they take element indices 0 and 1 in that
                // order.
                b.element("type", String.Companion.serializer().descriptor)
                val subclass = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + surrogate.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
                b.element("value", subclass)
                b.annotations = surrogate._annotations
                Unit
            }
        }
    }
}
