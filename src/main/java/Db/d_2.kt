package Db

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** kotlinx.serialization's Json under its shrunk name, for Java callers: y is Json.Default, c encodes. */
class d_2(val json: Json) {
    @Suppress("UNCHECKED_CAST")
    fun c(serializer: SerializationStrategy<*>, value: Any?): String =
        json.encodeToString(serializer as SerializationStrategy<Any?>, value)

    companion object {
        @JvmField
        val y = d_2(Json.Default)
    }
}
