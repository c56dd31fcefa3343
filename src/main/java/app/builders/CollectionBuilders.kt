package app.builders

/** kotlin.collections' listOf as a static call. */
object CollectionBuilders {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.asList()
}
