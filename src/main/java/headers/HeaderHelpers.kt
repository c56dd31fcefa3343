package headers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Ktor client's request header helper. */
object HeaderHelpers {
    @JvmStatic fun header(builder: HttpRequestBuilder, key: String, value: Any?) = builder.header(key, value)
}
