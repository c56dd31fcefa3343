package m9

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.compression.ContentEncodingConfig

/** Ktor's content-encoding (compression) client plugin under its shrunk name. */
object d_2 {
    @JvmStatic
    val d: ClientPlugin<ContentEncodingConfig> get() = ContentEncoding
}
