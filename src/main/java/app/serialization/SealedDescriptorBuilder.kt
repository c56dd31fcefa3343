/*
 * Fills class descriptor builders for a sealed-class serializer, with kind choosing the level.
 * Kind 0 builds the outer shape: a "type" string element plus a "value" element, followed by the
 * owner's annotations. The "value" element is a contextual descriptor built by a kind 1 instance,
 * which lists one element per subclass serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SealedDescriptorBuilder(
    private val owner: SealedClassSerializer<*>,
    private val kind: Int
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(buildClassSerialDescriptor: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                with(buildClassSerialDescriptor) {
                    element("type", String.serializer().descriptor)

                    element(
                        "value",
                        buildSerialDescriptor(
                            serialName = "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>",
                            kind = SerialKind.CONTEXTUAL,
                            typeParameters = *emptyArray<SerialDescriptor>(),
                            builder = SealedDescriptorBuilder(owner, 1),
                        ),
                    )
                    annotations = owner._annotations
                }
            }

            else -> {
                // Element names are the keys of serialName2Serializer. With two entries, the value
                // descriptor gets two elements, added in the map's iteration order.
                for ((key, value) in owner.serialName2Serializer) {
                    buildClassSerialDescriptor.element(key, value.descriptor)
                }
            }

        }
    }
}
