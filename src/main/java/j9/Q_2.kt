package j9

import io.ktor.client.plugins.HttpRetryModifyRequestContext

// Ktor's retry modify-request context: a is the retry count.

val HttpRetryModifyRequestContext.a: Int get() = retryCount
