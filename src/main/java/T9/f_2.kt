package T9

/** Kotlin's collection functions (CollectionsKt) under their shrunk names. */
@Suppress("UNCHECKED_CAST")
object f_2 {
    /** sortedWith */
    @JvmStatic
    fun e1(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)

    /** firstOrNull */
    @JvmStatic
    fun <T> K0(items: List<T>): T? = items.firstOrNull()

    /** plus(element) */
    @JvmStatic
    fun Y0(items: Collection<*>, element: Any?): List<Any?> = items + element

    /** take */
    @JvmStatic
    fun f1(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
}
