package app.errors

import api.ApiResult

/** The statuses the app gives the exceptions it raises itself. */
object ErrorTags {
    /** A form failed the app's own checks (HTTP 422, as the server answers invalid input). */
    val VALIDATION: ApiResult = ApiResult.VALIDATION_FAILURE
}
