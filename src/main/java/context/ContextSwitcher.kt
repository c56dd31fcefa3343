package context

/** kotlinx.collections.immutable's trie index helper (indexSegment): the 5-bit segment of index at shift. */
object ContextSwitcher {
    @JvmStatic
    fun segmentOf(index: Int, shift: Int): Int = (index shr shift) and 31
}
