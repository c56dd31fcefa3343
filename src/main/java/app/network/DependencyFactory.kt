/*
 * Bundles many unrelated two-argument callbacks in one function class, and the id given at
 * construction picks the branch that runs. Some branches read dependencies from a Koin scope to
 * build the HTTP client, repositories and navigation holders. Others fold coroutine context
 * elements, tag retried requests or look up serializers. Arguments are cast directly, so the wrong
 * types for an id throw ClassCastException.
 */
package app.network

import app.api.JobApi
import app.chat.ServiceApi
import app.callbacks.CompletionCallbacks
import app.dialogs.DialogManager
import app.feed.FeedRepository
import app.jobs.JobRepository
import app.messages.MessagesConfig
import app.navigation.NavigationEvents
import app.navigation.NavigationState
import app.navigation.Navigator
import app.serialization.SerializerLambdas
import coroutine.G0
import kotlinx.coroutines.CoroutineScope
import coroutine.H_2
import coroutine.K_2
import coroutine.W_2
import coroutine.p0_2
import kotlinx.coroutines.Job
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import lb.x_2
import i9.a
import i9.b
import j9.a
import kc.c

class DependencyFactory(private val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                // tags every retried request with the current retry count
                val retryContext = first as HttpRetryModifyRequestContext
                val request = second as io.ktor.client.request.HttpRequestBuilder
                request.c.j("X-Retry-Count", retryContext.a.toString())
                Unit
            }
            // Ids 1, 5 and 6 are small helpers: 1 returns its first argument as Boolean, 5
            // compares both with equals, and 6 adds one to an Int, so 4 becomes 5.
            1 -> first as Boolean
            2 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
            3 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
            4 -> {
                val scope = first as org.koin.core.scope.Scope
                // Both dependencies are read from the scope first because ClientConfigurer's id-0
                // branch needs them.
                val platformInfo = scope.c(null, null, PlatformInfo::class) as PlatformInfo
                val messagesConfig = scope.c(null, null, MessagesConfig::class) as MessagesConfig
                val configurer = ClientConfigurer(messagesConfig, platformInfo)
                val clientConfig = e9.h_2()
                configurer.invoke(clientConfig)
                // The engine block is read from the filled config and run after the two engine
                // defaults are set, so anything it assigns overrides them.
                val engineBlock = clientConfig.d
                val engineConfig = io.ktor.client.engine.okhttp.OkHttpConfig()
                engineConfig.a = i9.c_2.w
                engineConfig.b = 10
                engineBlock.invoke(engineConfig)
                val engine = io.ktor.client.engine.okhttp.OkHttpEngine(engineConfig)
                val client = io.ktor.client.HttpClient(engine, clientConfig)
                // The !! throws NullPointerException if the client's context holds no entry for
                // p0_2.v.
                val job = client.y[p0_2.v]!!
                // releases the engine once the client's job completes
                (job as Job).t(CompletionCallbacks(engine, 10))
                client
            }
            5 -> first == second
            6 -> (first as Int) + 1
            7 -> {
                // Counts G0 elements in a fold: a start of 1 becomes 2 after one G0. A start of 0
                // is replaced by the element itself, and a later G0 then sees a non-Int, treats it
                // as 1 and yields 2. Other elements leave the accumulator unchanged.
                var result: Any? = first
                val element = second as CoroutineContext.Element
                if (element is G0) {
                    val previous = result as? Int
                    val count = previous ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            8 -> {
                var found = first as G0?
                val element = second as CoroutineContext.Element
                // Keeps the first G0 seen; once found is non-null, later elements are ignored.
                if (found == null) {
                    found = element as? G0
                }
                found
            }
            9 -> first as x_2
            10 -> Unit
            11 -> Unit
            12 -> Navigator()
            13 -> {
                val dispatcher = W_2.a
                // K_2.d() runs on every call, so each result gets a fresh value combined with
                // W_2.a.
                val job = K_2.d()
                H_2.a(dispatcher + job)
            }
            14 -> Navigator()
            15 -> {
                val scope = first as org.koin.core.scope.Scope
                val serviceApi = scope.c(null, null, ServiceApi::class) as ServiceApi
                val jobApi = scope.c(null, null, JobApi::class) as JobApi
                val coroutineScope = scope.c(null, null, CoroutineScope::class) as CoroutineScope
                FeedRepository(serviceApi, jobApi, coroutineScope)
            }
            16 -> {
                val scope = first as org.koin.core.scope.Scope
                val jobApi = scope.c(null, null, JobApi::class) as JobApi
                JobRepository(jobApi)
            }
            17 -> Unit
            18 -> DialogManager()
            19 -> NavigationEvents()
            20 -> NavigationState()
            21 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // The !! throws if no serializer list can be built for the type arguments; ids 21
                // and 22 differ only in the SerializerLambdas id and the wrapping below.
                val serializers = M5.i_2.M(Fb.a_2.a, types, true)!!
                M5.i_2.H(clazz, serializers, SerializerLambdas(4, types))
            }
            else -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val serializers = M5.i_2.M(Fb.a_2.a, types, true)!!
                val serializer = M5.i_2.H(clazz, serializers, SerializerLambdas(5, types))
                // A null result passes through as null; otherwise it is wrapped by zb.a_2.a,
                // unlike id 21, which returns it bare.
                if (serializer != null) zb.a_2.a(serializer) else null
            }
        }
    }
}
