package Fb

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** kotlinx.serialization's empty serializers module under its shrunk name. */
object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
