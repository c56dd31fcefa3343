package app.utils.lists

/** The first value (a field's first error), or null for none. */
fun <E> List<E>.firstItem(): E? = firstOrNull()
