@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.chat

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.resources.Resources
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Ktor members under the names the clients call them.
val Resources.format: ResourcesFormat get() = resourcesFormat

val HttpRequestBuilder.uriBuilder: URLBuilder get() = url

/** Names the type the body is serialized as. */
fun setBodyType(type: KClass<*>, reifiedType: Type, kotlinType: KType, builder: HttpRequestBuilder) {
    builder.bodyType = TypeInfo(type, kotlinType)
}


suspend fun HttpClientCall.readBody(info: TypeInfo): Any? = bodyNullable(info)
