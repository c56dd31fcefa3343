@file:OptIn(KoinInternalApi::class)

package androidx.fragment.app

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Static helpers the shrinker merged into one class: Koin (`single` registration, `get` from a
 * scope), Kermit (class-tagged logger, failure log), Ktor (prepared request) and string concat.
 * The ReflectionFactory argument of the callers is not needed here.
 */
object y_2 {
    /** Registers a singleton definition in the module, as Koin's `single` does. */
    @JvmStatic
    fun <T> g(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /** Resolves an instance of the class from the scope. */
    @JvmStatic
    fun <T : Any> h(
        reflection: ReflectionFactory?,
        type: Class<T>,
        scope: Scope,
        qualifier: Qualifier?,
        parameters: Function0<ParametersHolder>?,
    ): T = scope.get(type.kotlin, qualifier, parameters)

    /** A logger tagged with the class's simple name. */
    @JvmStatic
    fun s(reflection: ReflectionFactory?, type: Class<*>, base: Logger): Logger =
        base.withTag(type.kotlin.simpleName ?: type.simpleName)

    /** The class's simple name. */
    @JvmStatic
    fun o(reflection: ReflectionFactory?, type: Class<*>): String = type.kotlin.simpleName ?: type.simpleName

    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value

    /** Sets the method and prepares the request for the client. */
    @JvmStatic
    fun t(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpStatement {
        builder.method = method
        return HttpStatement(request, client)
    }

    /** Logs a failed call at error level, tagged with the class. */
    @JvmStatic
    fun y(status: HttpStatusCode, error: Throwable, logger: Logger, tag: KClass<*>, message: String?) {
        logger.e(error, tag.simpleName ?: logger.tag) { message ?: status.toString() }
    }
}

/** [y_2.t] under its Kotlin name. */
fun prepareRequest(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpStatement =
    y_2.t(builder, method, request, client)

/** [y_2.y] under its Kotlin name. */
fun logFailure(status: HttpStatusCode, error: Throwable, logger: Logger, tag: KClass<*>, message: String?) =
    y_2.y(status, error, logger, tag, message)
