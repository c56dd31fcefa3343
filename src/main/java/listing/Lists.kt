package listing

/** Kotlin's listOf. */
object Lists {
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = listOf(*elements)
}
