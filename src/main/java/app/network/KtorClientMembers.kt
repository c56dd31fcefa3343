@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// Members of Ktor's client, its configuration and requests under the names the client setup calls them.

/** HttpClientConfig.install(plugin, configure). */
fun <B : Any, F : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, F>, configure: (Any?) -> Any?) {
    install(plugin) { configure(this) }
}

/** The engine configuration block set on the client configuration. */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.d: (HttpClientEngineConfig) -> Unit
    get() = engineConfig as (HttpClientEngineConfig) -> Unit

/** The client's coroutine context. */
val HttpClient.y: CoroutineContext get() = coroutineContext

/** The request's headers. */
val HttpRequestBuilder.c: HeadersBuilder get() = headers

/** HeadersBuilder.append. */
fun HeadersBuilder.j(name: String, value: String) = append(name, value)

/** Job.invokeOnCompletion. */
fun Job.t(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
