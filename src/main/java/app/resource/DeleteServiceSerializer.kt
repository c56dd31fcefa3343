/*
 * Reads and writes DeleteService as a structure holding a single required parent element, encoded
 * by ServiceIdSerializer. Its descriptor carries the serial name, that one element and a
 * ResourcePathAnnotation on the class. childSerializers must list the serializers in the
 * descriptor's element order. Decoding collects parent and a bit mask of seen elements for the
 * constructor, and encoding writes parent every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DeleteServiceSerializer : GeneratedSerializer<DeleteService> {
	// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization, hence the file-level suppression
	private val pluginDescriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.DeleteService", this, 1).apply {
			// Not optional, which is why serialize has no default check before writing parent.
			addElement("parent", false)
			pushClassAnnotation(ResourcePathAnnotation("", 3))
		}

	override val descriptor: SerialDescriptor
		get() = pluginDescriptor

	public override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf<KSerializer<*>>(ServiceIdSerializer)
	}

	public override fun deserialize(decoder: Decoder): DeleteService {
		val inputDescriptor: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(inputDescriptor)
		var index: Int = 0
		var localParent: ServiceId? = null
		var more: Boolean = true
		while (more) {
			val decoderIndex: Int = compositeDecoder.decodeElementIndex(inputDescriptor)
			// -1 marks the end of the structure
			if (-1 != decoderIndex) {
				// With one element declared, any index other than 0 raises UnknownFieldException.
				if (0 != decoderIndex) throw UnknownFieldException(decoderIndex)
				// The mask ends as 1 when parent appeared, and as 0 when the input ended first,
				// which leaves localParent null.
				index = index or (1 shl 0)
				localParent = compositeDecoder.decodeSerializableElement(inputDescriptor, 0, ServiceIdSerializer, localParent)
				continue
			}
			more = false
		}
		compositeDecoder.endStructure(inputDescriptor)
		// The constructor receives the seen-element mask first, then the decoded parent.
		return DeleteService(index, localParent)
	}

	public override fun serialize(encoder: Encoder, value: DeleteService): Unit {
		val outputDescriptor: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(outputDescriptor)
		compositeEncoder.encodeSerializableElement(outputDescriptor, 0, ServiceIdSerializer, value.parent)
		compositeEncoder.endStructure(outputDescriptor)
	}

	/**
	 * The type has no type parameters, so the interface default is kept.
	 */
	public override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return super.typeParametersSerializers()
	}
}
