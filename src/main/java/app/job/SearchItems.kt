package app.job

/** The items whose name, as [getName] reads it, holds [searchValue] in any case. */
fun <T> List<T>.searchItems(searchValue: String, getName: (T) -> String): List<T> =
    filter { getName(it).contains(searchValue, ignoreCase = true) }
