package o9

import io.ktor.client.plugins.cookies.HttpCookies

/** Ktor's cookies plugin under its shrunk name. */
object k_2 {
    @JvmStatic
    val e: HttpCookies.Companion get() = HttpCookies
}
