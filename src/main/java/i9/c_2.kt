@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i9

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

/** The OkHttp engine's default client builder block under its shrunk name. */
object c_2 {
    @JvmStatic
    val w: OkHttpClient.Builder.() -> Unit = OkHttpConfig().config
}
