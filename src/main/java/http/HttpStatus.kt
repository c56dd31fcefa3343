package http

import api.ApiResult

/** The API's results under the name the job post's checks throw them with. */
object HttpStatus {
    val validationFailed: ApiResult = ApiResult.VALIDATION_FAILURE
}
