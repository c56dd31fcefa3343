package app.core

/** kotlinx.serialization's ByteArrayPool8k: a shared stack of 8 KB byte buffers, locked on itself. */
object Pools {
    @JvmField
    val sharedBuffers = BufferStack()

    class BufferStack {
        val value = ArrayDeque<ByteArray>()
    }
}

/** ArrayDeque.removeLastOrNull under its shrunk name. */
internal fun <E> ArrayDeque<E>.C(): E? = removeLastOrNull()
