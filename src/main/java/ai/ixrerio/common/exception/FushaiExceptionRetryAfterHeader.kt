package ai.ixrerio.common.exception

/**
 * An exception for a request made too soon: it carries the server's Retry-After header value
 * (seconds or an HTTP date), or null when the response had none.
 */
interface FushaiExceptionRetryAfterHeader {
    val retryAfterHeaderValue: String?
}
