/*
 * Serializes values of an open base class polymorphically and exposes a descriptor whose serial
 * name embeds the base class tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>,
) : AbstractPolymorphicSerializer<T>() {
    private val typeArguments: List<KSerializer<*>> = emptyList()
    /**
     * PUBLICATION mode lets concurrent first reads each build a descriptor, but every reader gets
     * the single value stored first.
     */
    private val descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
       polymorphicDescriptor(
            serialName = "kotlinx.serialization.PolymorphicSerializer<${baseClass.tag()}>"
        )
    }
    /**
     * Each access goes through the lazy holder, so after the first build the same descriptor
     * instance is returned.
     */
    override val descriptor: SerialDescriptor get() = descriptorLazy.value

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

}
