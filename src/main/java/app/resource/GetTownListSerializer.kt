/*
 * Reads and writes GetTownList as a structure with one optional element, parent, delegated to
 * CommonDataResourceSerializer. Its descriptor supplies the serial name, that element and a
 * ResourcePathAnnotation attached to the class. deserialize returns parent together with a mask of
 * the elements seen. serialize omits parent when it matches the default CommonDataResource()
 * unless the encoder requests defaults, so a missing parent is normal input.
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
object GetTownListSerializer : GeneratedSerializer<GetTownList> {
	// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization, hence the file-level suppression
	private val pluginDescriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.CommonDataResource.GetTownList", this, 1).apply {
			// Optional, so output may omit parent and input may lack it.
			addElement("parent", true)
			pushClassAnnotation(ResourcePathAnnotation("/towns/list", 1))
		}

	override val descriptor: SerialDescriptor
		get() = pluginDescriptor

	public override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf<KSerializer<*>>(CommonDataResourceSerializer)
	}

	public override fun deserialize(decoder: Decoder): GetTownList {
		val inputDescriptor: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(inputDescriptor)
		var index: Int = 0
		var localParent: CommonDataResource? = null
		var more: Boolean = true
		while (more) {
			val decoderIndex: Int = compositeDecoder.decodeElementIndex(inputDescriptor)
			// -1 marks the end of the structure
			if (-1 != decoderIndex) {
				// Any index besides 0 is unknown for this one-element descriptor and throws.
				if (0 != decoderIndex) throw UnknownFieldException(decoderIndex)
				// Bit 0 of the mask records parent: it is 1 if parent was read and 0 if the
				// structure held no parent, in which case localParent stays null.
				index = index or (1 shl 0)
				localParent = compositeDecoder.decodeSerializableElement(inputDescriptor, 0, CommonDataResourceSerializer, localParent)
				continue
			}
			more = false
		}
		compositeDecoder.endStructure(inputDescriptor)
		return GetTownList(index, localParent)
	}

	public override fun serialize(encoder: Encoder, value: GetTownList): Unit {
		val outputDescriptor: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(outputDescriptor)
		// Taken from the encoder, so the format's default-encoding setting decides whether an
		// unchanged parent is still written.
		val shouldEncodeElementDefault1: Boolean = compositeEncoder.shouldEncodeElementDefault(outputDescriptor, 0)
		val parent: CommonDataResource = value.parent
		// parent is written only when defaults are encoded or it differs from its default
		if (shouldEncodeElementDefault1 || CommonDataResource() != parent) {
			compositeEncoder.encodeSerializableElement(outputDescriptor, 0, CommonDataResourceSerializer, parent)
		}
		compositeEncoder.endStructure(outputDescriptor)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> {
		// The type has no type parameters, so the interface default is returned unchanged.
		return super.typeParametersSerializers()
	}
}
