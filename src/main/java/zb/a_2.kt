package zb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's builtin serializers under their shrunk name; a makes a serializer nullable. */
object a_2 {
    @JvmStatic
    fun a(serializer: KSerializer<*>): KSerializer<*> {
        @Suppress("UNCHECKED_CAST")
        return (serializer as KSerializer<Any>).nullable
    }
}
