/*
 * Passes every SerialDescriptor member shown here through to the descriptor the given function
 * returns, and nothing reads that descriptor while r_2 is constructed, so an r_2 can exist before
 * the descriptor it forwards to can be built. The function runs on the first member access.
 */
package Db

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * kotlinx.serialization.json's deferred descriptor under its shrunk name: the descriptor is made on
 * first use, so element serializers can name each other.
 */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class r_2(deferred: Function0<SerialDescriptor>) : SerialDescriptor {
    /**
     * Kotlin's default lazy is synchronized, so the function runs once even across threads; if it
     * throws, the next access calls it again.
     */
    private val original: SerialDescriptor by lazy(deferred)

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
