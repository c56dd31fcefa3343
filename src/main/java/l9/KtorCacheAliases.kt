package l9

import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.util.date.GMTDate

// Ktor client's HTTP cache storage (ktor-client-core 3.1.3) under its shrunk names.

typealias c_2 = CachedResponseData

/** CachedResponseData with its vary keys as the callers hold them (a map of header names to values). */
@Suppress("UNCHECKED_CAST")
fun c_2(
    url: Url, statusCode: HttpStatusCode, requestTime: GMTDate, responseTime: GMTDate, version: HttpProtocolVersion,
    expires: GMTDate, headers: Headers, varyKeys: Map<*, *>, body: ByteArray,
): CachedResponseData = CachedResponseData(url, statusCode, requestTime, responseTime, version, expires, headers, varyKeys as Map<String, String>, body)
