package app.job

/** The items whose name, as [getName] reads it, holds [searchValue] in any case. */
fun <T> List<T>.searchItems(searchValue: String, getName: (T) -> String): List<T> =
    filter { getName(it).contains(searchValue, ignoreCase = true) }

/** The same search over an untyped list, [getName] giving each item's name (ProfileFlowHandler's town and category searches). */
fun searchItems(searchValue: String, items: List<*>, getName: (Any?) -> Any?): List<*> =
    items.searchItems(searchValue) { getName(it).toString() }
