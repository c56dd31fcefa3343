/*
 * Bridges kotlinx-serialization's decoding interfaces to single-letter member names: each library
 * method of Decoder and CompositeDecoder listed here is implemented once, as a call to one
 * abstract member with the same arguments and result. A format implementing c_2 or a_2 therefore
 * writes only those members, and serializers calling the library names reach them. Members not
 * routed here, such as decodeNull, decodeElementIndex and serializersModule, stay abstract under
 * their library names and must be written directly.
 */
package Bb

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

// kotlinx-serialization's Decoder and CompositeDecoder (1.8.1) under the shrunk member names their implementations
// override (app/jobpost/ui/AbstractTypedDecoder.kt); each library member hands on to its shrunk name.

/** Decoder. */
interface c_2 : Decoder {
    fun A(): Float
    fun D(): Double
    fun a(descriptor: SerialDescriptor): CompositeDecoder
    fun e(): Long
    fun f(enumDescriptor: SerialDescriptor): Int
    fun g(): Boolean
    fun h(): Boolean
    fun j(): Char
    fun t(): Int
    fun v(): Byte
    fun w(descriptor: SerialDescriptor): Decoder
    fun <T> x(deserializer: DeserializationStrategy<T>): T
    fun y(): Short
    fun z(): String

    override fun decodeFloat(): Float = A()
    override fun decodeDouble(): Double = D()
    /**
     * beginStructure hands the structure's descriptor to a; the library then reads elements from
     * the returned CompositeDecoder and calls its endStructure once at the end.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = a(descriptor)
    override fun decodeLong(): Long = e()
    /**
     * The enum result is the entry's index in enumDescriptor, so the first declared entry reads as
     * 0.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = f(enumDescriptor)
    override fun decodeBoolean(): Boolean = g()
    /**
     * When h answers true, a value follows; false tells the calling serializer to read null
     * instead.
     */
    override fun decodeNotNullMark(): Boolean = h()
    override fun decodeChar(): Char = j()
    override fun decodeInt(): Int = t()
    override fun decodeByte(): Byte = v()
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = w(descriptor)
    /**
     * Whatever x does replaces the library default of asking the deserializer to read itself from
     * this decoder.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = x(deserializer)
    override fun decodeShort(): Short = y()
    override fun decodeString(): String = z()
}

/** CompositeDecoder. */
interface a_2 : CompositeDecoder {
    fun <T : Any> B(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T?
    fun C(descriptor: SerialDescriptor, index: Int): Short
    fun E(descriptor: SerialDescriptor, index: Int): String
    fun c(descriptor: SerialDescriptor)
    fun d(descriptor: SerialDescriptor, index: Int): Float
    fun <T> i(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T
    fun k(descriptor: SerialDescriptor, index: Int): Long
    fun l(descriptor: SerialDescriptor, index: Int): Char
    fun m(descriptor: SerialDescriptor, index: Int): Decoder
    fun n(descriptor: SerialDescriptor, index: Int): Boolean
    fun o(descriptor: SerialDescriptor, index: Int): Byte
    fun p(descriptor: SerialDescriptor, index: Int): Int
    fun r(descriptor: SerialDescriptor, index: Int): Double

    /**
     * previousValue carries the element's earlier value when the same index is decoded again, and
     * is null on the first read.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?,
    ): T? = B(descriptor, index, deserializer, previousValue)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = C(descriptor, index)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = E(descriptor, index)
    /**
     * endStructure goes to c after the last element of a structure begun through beginStructure.
     */
    override fun endStructure(descriptor: SerialDescriptor) = c(descriptor)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = d(descriptor, index)
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?,
    ): T = i(descriptor, index, deserializer, previousValue)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = k(descriptor, index)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = l(descriptor, index)
    /**
     * Inline elements get a Decoder from m for the value class at that index, not a decoded value.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = m(descriptor, index)
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = n(descriptor, index)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = o(descriptor, index)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = p(descriptor, index)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = r(descriptor, index)
}
