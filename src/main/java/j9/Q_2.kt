package j9

import io.ktor.client.plugins.HttpRetryModifyRequestContext

/** Ktor's retry modify-request context under its shrunk name; a is the retry count. */
typealias Q_2 = HttpRetryModifyRequestContext

val HttpRetryModifyRequestContext.a: Int get() = retryCount
