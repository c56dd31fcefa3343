/*
 * Abstract base for color spaces, each identified by a name, a packed model value and an id, with
 * conversion, packing and component ranges left to subclasses. Construction rejects an empty name
 * and any id outside -1..63. Two instances are equal only with the same runtime class, the same id
 * and the same name, and when ColorModelUtils.sameModel accepts their models.
 */
package app.colorspace

abstract class ColorSpace2(
    val name: String,
    val model: Long,
    val id: Int
) {
    abstract fun transform(r: Float, g: Float, b: Float, a: Float, colorSpace: ColorSpace2): Long

    abstract fun pack(r: Float, g: Float, b: Float): Long

    abstract fun unpack(color: Float, g: Float, b: Float): Float

    abstract fun getMinComponent(component: Int): Float

    abstract fun getMaxComponent(component: Int): Float

    open fun isLinear(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means two different subclasses are never equal, even with identical
        // fields.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ColorSpace2
        if (id != that.id) return false
        return name == that.name && ColorModelUtils.sameModel(model, that.model)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String = "$name (id=$id, model=${ColorModelUtils.modelName(model)})"

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }
}
