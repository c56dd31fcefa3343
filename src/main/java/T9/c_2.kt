package T9

/** Kotlin's collection helpers (CollectionsKt__IterablesKt) under their shrunk names. */
object c_2 {
    /** collectionSizeOrDefault: the size of a collection, else the default. */
    @JvmStatic
    fun s0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
