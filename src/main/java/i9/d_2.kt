@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i9

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

// Ktor's OkHttp engine settings: a is the client builder block, b the client cache size.

var OkHttpConfig.a: OkHttpClient.Builder.() -> Unit
    get() = this.config
    set(value) { this.config = value }

var OkHttpConfig.b: Int
    get() = clientCacheSize
    set(value) { clientCacheSize = value }
