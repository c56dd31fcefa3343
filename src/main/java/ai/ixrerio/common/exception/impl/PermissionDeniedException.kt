/*
 * Refuses access as ApiResult.FORBIDDEN with FushaiError.PERMISSION_DENIED; it takes no locale, so
 * callers supply the detail message already written.
 */
package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

class PermissionDeniedException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.FORBIDDEN, error)

    constructor(message: String) : this(
        FushaiError.PERMISSION_DENIED.withAdditionalMessage(
            message
        )
    )
}
