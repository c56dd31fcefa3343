package app.network

import app.logging.LogMessages
import p5.h_2
import p5.x
import p5.v
import p5.a
import p5.C

class RetryAfterPolicy : (j9.T_2, s9.c_2, u9.b_2) -> Boolean {
    override fun invoke(retryContext: j9.T_2, request: s9.c_2, response: u9.b_2): Boolean {
        // Only responses with status x9.z_2.J are retried; every other status returns false.
        if (response.f() == x9.z_2.J) {
            val logger: p5.g_2 = h_2.x
            logger.M("HttpRequestRetry", null, LogMessages(21, response, request))
            val retryAfter = response.b().e("Retry-After")
            if (retryAfter != null) {
                // A Retry-After that is not whole seconds, such as an HTTP date, is not logged,
                // but the retry still happens.
                val seconds = retryAfter.toLongOrNull()
                if (seconds != null) {
                    val error = p5.i_2.Error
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
