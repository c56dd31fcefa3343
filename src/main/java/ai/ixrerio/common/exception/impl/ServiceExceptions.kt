/*
 * Exceptions for service requests the server refuses, each wrapping its FushaiError: BAD_REQUEST
 * when activating, deactivating, deleting or applying to one's own service fails, FORBIDDEN when
 * editing another's service.
 */
package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

class CannotActivateServiceException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotApplyToOwnServiceException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotDeactivateServiceException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotDeleteServiceException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotEditOtherServiceException(error: FushaiError) : FushaiException(ApiResult.FORBIDDEN, error)
