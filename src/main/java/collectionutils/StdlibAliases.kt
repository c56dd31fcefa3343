package collectionutils

import kotlin.collections.plus as ktPlus

/** kotlin.collections (CollectionsKt) functions as static calls. */
object CollectionUtils2 {
    @JvmStatic
    fun <T> plus(collection: Collection<T>, element: T): List<T> = collection.ktPlus(element)
}
