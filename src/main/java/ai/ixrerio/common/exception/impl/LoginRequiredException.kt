package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

/** No session: the request needs a logged-in user (FUSH-4). */
class LoginRequiredException : FushaiException(ApiResult.UNAUTHORIZED, FushaiError.LOGIN_REQUIRED)
