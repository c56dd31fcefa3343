package common

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** kotlinx.serialization's serializer for [type] in [module]; none found throws when [failOnMissing], else gives null. */
fun resolveSerializer(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
    if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)
