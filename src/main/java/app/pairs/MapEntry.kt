package app.pairs

/** kotlinx.collections.immutable's MapEntry: a read-only key/value pair. The first argument is unused. */
class MapEntry(unused: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun toString(): String = "$key=$value"
}
