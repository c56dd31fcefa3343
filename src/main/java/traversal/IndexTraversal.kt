package traversal

/** Neighbour lookups by index: -1 stands for "no neighbour on that side" (implemented by app.core2.UiHelpers). */
interface IndexTraversal {
    fun rightOf(index: Int): Int
    fun leftOf(index: Int): Int
    fun leftOfIfChained(index: Int): Int
    fun rightOfIfChained(index: Int): Int
}
