package app.requests

import app.locale.LocaleProvider
import app.network.ApiEndpoints
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.ContentType
import io.ktor.http.takeFrom

/**
 * The HTTP client's request blocks, chosen by kind; the same bodies stand as those kinds of
 * app.screens.ScreenActionHandler. Kind 12 is the default request every call starts from: the
 * server's base URL, JSON in and out, and the language of the current locale as the "lang" parameter.
 */
class RequestBlocks(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                val defaults = p1 as DefaultRequest.DefaultRequestBuilder
                defaults.url.takeFrom(ApiEndpoints.baseUrl("https://api.service.example"))
                val json = ContentType.Application.Json.toString()
                // Accept and Content-Type both carry the same default media type.
                defaults.headers.append("Accept", json)
                defaults.headers.append("Content-Type", json)
                // Read each time the defaults run, so a locale change shows on later requests.
                defaults.url.parameters.append("lang", LocaleProvider.instance.currentLocale().language)
            }
        }
        return Unit
    }
}
