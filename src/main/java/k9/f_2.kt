package k9

import io.ktor.client.plugins.cache.HttpCache

/** Ktor's HTTP cache plugin under its shrunk name. */
object f_2 {
    @JvmStatic
    val c: HttpCache.Companion get() = HttpCache
}
