/*
 * Exceptions for refused account, image and category requests, each pairing its FushaiError with a
 * result: BAD_REQUEST for an already linked account, a repeated image or an undeletable category,
 * NOT_FOUND otherwise.
 */
package ai.ixrerio.common.exception.impl

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult

class AppleAlreadyLinkedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CannotUseSameImageException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CategoryCannotDeleteException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error)

class CategoryNotFoundException(error: FushaiError) : FushaiException(ApiResult.NOT_FOUND, error)
