package listutils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** kotlin.collections / kotlinx.collections.immutable conversions as static calls. */
object ListConversions {
    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    @JvmStatic
    fun <T> toImmutable(iterable: Iterable<T>): ImmutableList<T> = iterable.toImmutableList()
}

object ListUtils {
    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)
}
