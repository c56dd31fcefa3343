/*
 * Exceptions for refused chat-action answers, each wrapping its FushaiError: BAD_REQUEST for an
 * action already answered or a cancel after an answer, FORBIDDEN for cancelling another's action.
 */
package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

class BossAlreadyRespondedToChatActionException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class WorkerAlreadyRespondedToChatActionException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotCancelChatActionAsItWasAlreadyRespondedToException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotCancelOtherChatActionException(error: FushaiError) : FushaiException(ApiResult.FORBIDDEN, error)
