@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package states

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// kotlinx-serialization-json 1.8.1: the descriptors of the JsonElement kinds under the names the
// callers use (app.ui.compose.ConstantProvider hands them to JsonElement's deferred descriptors).

object EmptyState {
    @JvmField val instance: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object IdleState {
    @JvmField val instance: SerialDescriptor = JsonNull.serializer().descriptor
}

object LoadingState {
    @JvmField val instance: SerialDescriptor = kotlinx.serialization.json.JsonLiteralSerializer.descriptor
}

object ErrorState {
    @JvmField val instance: SerialDescriptor = JsonObject.serializer().descriptor
}

object ReadyState {
    @JvmField val instance: SerialDescriptor = JsonArray.serializer().descriptor
}
