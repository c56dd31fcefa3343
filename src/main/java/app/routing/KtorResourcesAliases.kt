package app.routing

import io.ktor.http.URLBuilder
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.resources.href
import kotlinx.serialization.KSerializer

/** Writes the resource's path and query into the URL builder. */
fun <T> buildResourceUrl(format: ResourcesFormat, serializer: KSerializer<T>, resource: T, url: URLBuilder) =
    href(format, serializer, resource, url)
