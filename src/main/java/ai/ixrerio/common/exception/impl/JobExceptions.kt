/*
 * Exceptions for job requests the server refuses, each built from the FushaiError it reports and a
 * fixed result code. Editing another's job or inviting to another's job maps to FORBIDDEN; every
 * other case here, such as applying twice, applying to one's own job, inviting oneself, or a
 * refused cancel, status change, completion, deletion, start or withdrawal, maps to BAD_REQUEST.
 */
package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

class AlreadyAppliedToJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotApplyToOwnJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotCancelJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotChangeJobStatusException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotCompleteJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotDeleteJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotEditOtherJobException(error: FushaiError) : FushaiException(ApiResult.FORBIDDEN, error)

class CannotInviteToOtherJobException(error: FushaiError) : FushaiException(ApiResult.FORBIDDEN, error)

class CannotInviteYourselfToOwnJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotStartJobException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotWithdrawJobApplicationException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)
