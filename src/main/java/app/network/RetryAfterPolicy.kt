/*
 * Decides whether Ktor's retry plugin should retry a response, returning true only when the
 * response's f() equals x9.z_2.J and false in every other case.
 */
package app.network

import app.logging.LogMessages
import co.touchlab.kermit.Logger
import p5.x
import p5.v
import p5.a
import p5.C

class RetryAfterPolicy : (io.ktor.client.plugins.HttpRetryShouldRetryContext, io.ktor.client.request.HttpRequest, io.ktor.client.statement.HttpResponse) -> Boolean {
    override fun invoke(retryContext: io.ktor.client.plugins.HttpRetryShouldRetryContext, request: io.ktor.client.request.HttpRequest, response: io.ktor.client.statement.HttpResponse): Boolean {
        if (response.f() == x9.z_2.J) {
            val logger: co.touchlab.kermit.BaseLogger = Logger.x
            logger.M("HttpRequestRetry", null, LogMessages(21, response, request))
            val retryAfter = response.b().e("Retry-After")
            if (retryAfter != null) {
                // Retry-After is logged only when it is whole seconds, so "30" logs " Retry-After:
                // 30". An absent or non-numeric value is skipped, and the method still returns
                // true.
                val seconds = retryAfter.toLongOrNull()
                if (seconds != null) {
                    val error = co.touchlab.kermit.Severity.Error
                    if ((logger.v as p5.d_2).a <= error) {
                        val message = " Retry-After: $seconds"
                        if ((logger.v as p5.d_2).a <= error) {
                            logger.C("HttpRequestRetry", message, null, error)
                        }
                    }
                }
            }
            return true
        }
        return false
    }
}
