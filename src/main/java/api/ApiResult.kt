/*
 * Pairs a numeric HTTP status code with its reason phrase. The companion holds fixed instances
 * built from Ktor's HttpStatusCode constants. Equality compares both fields.
 */
package api

import io.ktor.http.HttpStatusCode

/** The HTTP status an app exception stands for, under the names the exceptions use. */
data class ApiResult(val code: Int, val description: String) {
    /**
     * Copies the status's value and description; for example, HttpStatusCode.NotFound gives (404,
     * "Not Found").
     */
    constructor(status: HttpStatusCode) : this(status.value, status.description)

    companion object {
        val BAD_REQUEST = ApiResult(HttpStatusCode.BadRequest)
        val UNAUTHORIZED = ApiResult(HttpStatusCode.Unauthorized)
        val FORBIDDEN = ApiResult(HttpStatusCode.Forbidden)
        val NOT_FOUND = ApiResult(HttpStatusCode.NotFound)
        val TOO_MANY_REQUESTS = ApiResult(HttpStatusCode.TooManyRequests)
        val INTERNAL_SERVER_ERROR = ApiResult(HttpStatusCode.InternalServerError)
        // Validation failures are reported as status 422, Unprocessable Entity.
        val VALIDATION_FAILURE = ApiResult(HttpStatusCode.UnprocessableEntity)
    }
}
