package j9

import io.ktor.client.plugins.DefaultRequest

/** Ktor's default-request plugin under its shrunk name. */
object f_2 {
    @JvmStatic
    val b: DefaultRequest.Plugin get() = DefaultRequest
}
