/*
 * Describes an enum-kind serial descriptor whose per-element descriptors are built lazily by
 * ItemsInitializer on first lookup. Equality checks kind, serial name and the comparison key from
 * InternalSerializationUtils. The hash mixes the serial name with element names. The text form
 * lists elements after the serial name.
 */
package app.enumvalues

import app.descriptor.Descriptor
import app.descriptor.ElementIterator
import app.descriptor.ElementSequence
import app.descriptor.Kind

class DescriptorEnum(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, null, elementsCount) {
    override val kind: Kind = kotlinx.serialization.descriptors.SerialKind.ENUM
    /**
     * Built on the first getElementDescriptor call and reused afterwards, so construction never
     * pays for element descriptors.
     */
    private val items: Lazy<Array<Descriptor>> = lazy(ItemsInitializer(elementsCount, serialName, this))
    
    /**
     * Any Descriptor with the same kind, serial name and comparison key counts as equal, not only
     * another DescriptorEnum.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is Descriptor) {
            return false
        } else if (other.getKind() !== this.getKind()) {
            return false
        } else if (this.serialName != other.serialName) {
            return false
        } else if (InternalSerializationUtils.comparisonKey(this) != InternalSerializationUtils.comparisonKey(other)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Serial name hash combined with the hashes of all elements (null elements count as 0)
        val nameHash = this.serialName.hashCode()
        val elementNames = ElementIterator(this, 1)
        var result = 1

        while(elementNames.hasNext()) {
            val name = elementNames.next() as String?
            result = 31 * result + (name?.hashCode() ?: 0)
        }

        // With two null element names, result is 31*(31*1+0)+0 = 961, giving 31*nameHash + 961.
        return 31 * nameHash + result
    }

    override fun getElementDescriptor(index: Int): Descriptor {
        val array = this.items.value
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return array[index]
    }

    override fun toString(): String {
        // For serial name Color, the output reads "Color(" then the elements joined by ", " then
        // ")".
        return ElementSequence(this).joinToString(", ", this.serialName + '(', ")")
    }
}
