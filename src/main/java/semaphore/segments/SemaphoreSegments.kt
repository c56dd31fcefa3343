package semaphore.segments

/**
 * kotlinx.coroutines' createSegment (private in kotlinx/coroutines/sync/Semaphore.kt, as is its
 * SemaphoreSegment), reached through the accessor the library compiles for it.
 */
internal fun createSegment(id: Long, prev: Any?): Any {
    val segment = Class.forName("kotlinx.coroutines.sync.SemaphoreSegment")
    val semaphoreKt = Class.forName("kotlinx.coroutines.sync.SemaphoreKt")
    return semaphoreKt.getMethod("access\$createSegment", java.lang.Long.TYPE, segment).invoke(null, id, prev)!!
}
