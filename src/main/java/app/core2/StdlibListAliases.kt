package app.core2

/** kotlin.collections' listOf(element): a read-only list of the one element. */
fun <T> singletonListOf(element: T): List<T> = listOf(element)
