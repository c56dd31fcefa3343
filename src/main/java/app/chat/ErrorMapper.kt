/*
 * Turns Ktor HTTP responses into either a decoded body or a thrown FushaiException. handleResponse
 * is the entry point: a 2xx response is decoded to the caller's type, while any other status is
 * decoded as ErrorResponse and resolved to a FushaiError by toFushaiError. That error, the status
 * and the headers then go to toFushaiException. toFushaiError attaches the server's additional
 * message and validation map to the resolved entry, and falls back to UNKNOWN_EXCEPTION when
 * resolution throws IllegalArgumentException. toFushaiException then chooses the exception class
 * for that entry, passing the Retry-After header, the status code or the current locale only where
 * a constructor takes them.
 */
package app.chat

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.getValidationMap
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiError.*
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.setValidationMap
import ai.ixrerio.common.exception.impl.AlreadyAppliedToJobException
import ai.ixrerio.common.exception.impl.AppleAlreadyLinkedException
import ai.ixrerio.common.exception.impl.BossAlreadyRespondedToChatActionException
import ai.ixrerio.common.exception.impl.CannotActivateServiceException
import ai.ixrerio.common.exception.impl.CannotApplyToOwnJobException
import ai.ixrerio.common.exception.impl.CannotApplyToOwnServiceException
import ai.ixrerio.common.exception.impl.CannotCancelChatActionAsItWasAlreadyRespondedToException
import ai.ixrerio.common.exception.impl.CannotCancelJobException
import ai.ixrerio.common.exception.impl.CannotCancelOtherChatActionException
import ai.ixrerio.common.exception.impl.CannotChangeJobStatusException
import ai.ixrerio.common.exception.impl.CannotCompleteJobException
import ai.ixrerio.common.exception.impl.CannotDeactivateServiceException
import ai.ixrerio.common.exception.impl.CannotDeleteJobException
import ai.ixrerio.common.exception.impl.CannotDeleteServiceException
import ai.ixrerio.common.exception.impl.CannotEditOtherJobException
import ai.ixrerio.common.exception.impl.CannotEditOtherServiceException
import ai.ixrerio.common.exception.impl.CannotInviteToOtherJobException
import ai.ixrerio.common.exception.impl.CannotInviteYourselfToOwnJobException
import ai.ixrerio.common.exception.impl.CannotStartJobException
import ai.ixrerio.common.exception.impl.CannotUseSameImageException
import ai.ixrerio.common.exception.impl.CannotWithdrawJobApplicationException
import ai.ixrerio.common.exception.impl.CategoryCannotDeleteException
import ai.ixrerio.common.exception.impl.CategoryNotFoundException
import ai.ixrerio.common.exception.impl.ChatActionAlreadyCanceledException
import ai.ixrerio.common.exception.impl.ChatActionNotCancelableException
import ai.ixrerio.common.exception.impl.ChatActionNotConfirmedException
import ai.ixrerio.common.exception.impl.ChatActionNotFoundException
import ai.ixrerio.common.exception.impl.ChatActionTypeNotApplicableForChatRoomStateException
import ai.ixrerio.common.exception.impl.ChatMessageNotFoundException
import ai.ixrerio.common.exception.impl.ChatRoomArchivedException
import ai.ixrerio.common.exception.impl.ChatRoomInvalidStateException
import ai.ixrerio.common.exception.impl.ChatRoomNotFoundException
import ai.ixrerio.common.exception.impl.EmailAlreadyLinkedException
import ai.ixrerio.common.exception.impl.EmailAlreadyTakenException
import ai.ixrerio.common.exception.impl.EmailAlreadyVerifiedException
import ai.ixrerio.common.exception.impl.EmailVerificationRequestedPrematurelyException
import ai.ixrerio.common.exception.impl.FacebookAlreadyLinkedException
import ai.ixrerio.common.exception.impl.FileNotAllowedException
import ai.ixrerio.common.exception.impl.FileTooBigException
import ai.ixrerio.common.exception.impl.GoogleAlreadyLinkedException
import ai.ixrerio.common.exception.impl.ImageNotFoundException
import ai.ixrerio.common.exception.impl.ImageProcessingFailedException
import ai.ixrerio.common.exception.impl.ImageTooBigException
import ai.ixrerio.common.exception.impl.InvalidChatMessageException
import ai.ixrerio.common.exception.impl.JobAlreadyDeletedException
import ai.ixrerio.common.exception.impl.JobAlreadyTakenException
import ai.ixrerio.common.exception.impl.JobApplicationAlreadyAcceptedException
import ai.ixrerio.common.exception.impl.JobApplicationAlreadyDeniedException
import ai.ixrerio.common.exception.impl.JobApplicationAlreadyExistsException
import ai.ixrerio.common.exception.impl.JobApplicationAlreadyWithdrawnException
import ai.ixrerio.common.exception.impl.JobApplicationNotFoundException
import ai.ixrerio.common.exception.impl.JobNotFoundException
import ai.ixrerio.common.exception.impl.LiveLocationSharingNotAvailableForUserTypeException
import ai.ixrerio.common.exception.impl.LiveLocationSharingNotStartedException
import ai.ixrerio.common.exception.impl.LoginRequiredException
import ai.ixrerio.common.exception.impl.PasswordInvalidException
import ai.ixrerio.common.exception.impl.PasswordResetRequestedPrematurelyException
import ai.ixrerio.common.exception.impl.PasswordResetTokenExpiredException
import ai.ixrerio.common.exception.impl.PasswordResetTokenNotFoundException
import ai.ixrerio.common.exception.impl.PasswordResetTokenUsedException
import ai.ixrerio.common.exception.impl.PermissionDeniedException
import ai.ixrerio.common.exception.impl.PrivacyPolicyNotAcceptedException
import ai.ixrerio.common.exception.impl.ServiceAlreadyDeletedException
import ai.ixrerio.common.exception.impl.ServiceNotFoundException
import ai.ixrerio.common.exception.impl.ServiceOrderNotFoundException
import ai.ixrerio.common.exception.impl.ShareLiveLocationUpdatedPrematurelyException
import ai.ixrerio.common.exception.impl.TermsOfServiceNotAcceptedException
import ai.ixrerio.common.exception.impl.TownNotFoundException
import ai.ixrerio.common.exception.impl.UserAccessDeniedToChatRoomException
import ai.ixrerio.common.exception.impl.UserAlreadyVerifiedException
import ai.ixrerio.common.exception.impl.UserEmailNotVerifiedException
import ai.ixrerio.common.exception.impl.UserNotFoundException
import ai.ixrerio.common.exception.impl.UserNotRegisteredException
import ai.ixrerio.common.exception.impl.UserProfileIncompleteException
import ai.ixrerio.common.exception.impl.ValidationException
import ai.ixrerio.common.exception.impl.VerificationTokenExpiredException
import ai.ixrerio.common.exception.impl.VerificationTokenNotFoundException
import ai.ixrerio.common.exception.impl.VerificationTokenUsedException
import ai.ixrerio.common.exception.impl.WebSocketActionNotHandledException
import ai.ixrerio.common.exception.impl.WorkerAlreadyRespondedToChatActionException
import app.i18n.platform.I18nHelper
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.client.call.body
import p5.Logger
import p5.error

/**
 * Has no fields, so its functions depend only on their arguments and on the FushaiError and
 * I18nHelper objects they touch.
 */
internal object ErrorMapper {
    /**
     * Decodes a successful response as [T]; any other status is decoded as ErrorResponse and thrown as the
     * matching FushaiException.
     */
    suspend inline fun <reified T> handleResponse(response: io.ktor.client.statement.HttpResponse): T {
        // Ktor's isSuccess accepts status codes 200 through 299, so a 201 or 204 is decoded
        // straight into T here, while a 404 or 500 continues to the error path below.
        if (response.status.isSuccess()) return response.body<T>()
        // The error body must deserialize as ErrorResponse; if that decoding throws, the decoding
        // exception propagates to the caller and no FushaiException is built.
        val error = toFushaiError(response.body<ErrorResponse>())
        // Because this always throws, handleResponse returns only through the success branch
        // above, and callers see every failed status as an exception rather than a value.
        throw toFushaiException(response.status, error, response.headers)
    }

    /**
     * Resolves errorResponse.errorCode with FushaiError.getByErrorCode and returns that entry
     * after copying the response's additional message and validation map onto it; the result is an
     * entry to hand to toFushaiException, not an exception.
     */
    fun toFushaiError(errorResponse: ErrorResponse): FushaiError =
        try {
            // Any IllegalArgumentException raised in this block, including one from looking up an
            // unknown code, sends control to the fallback below. The response's validation map is
            // set even when it is null, so an earlier response's map does not stay on the entry.
            FushaiError.getByErrorCode(errorResponse.errorCode).apply {
                // The value returned by withAdditionalMessage is discarded, because apply yields
                // its receiver, so the resolved entry itself is what this function returns.
                this.withAdditionalMessage(errorResponse.additionalMessage)
                this.setValidationMap(errorResponse.getValidationMap())
            }
        } catch (e: IllegalArgumentException) {
            // Logs the cause under ErrorMapper before substituting the generic entry, so an
            // unrecognised code can be traced in logs even though callers only see
            // UNKNOWN_EXCEPTION.
            Logger.error(
                clazz = ErrorMapper::class,
                message = "Failed to transform errorResponse to FushaiError. Passing FushaiError.UNKNOWN_EXCEPTION",
                throwable = e
            )

            // The fallback gets the same message and validation map as the normal path, so a
            // response whose code is unknown but which lists field errors still surfaces them
            // through UNKNOWN_EXCEPTION.
            FushaiError.UNKNOWN_EXCEPTION.apply {
                this.withAdditionalMessage(errorResponse.additionalMessage)
                this.setValidationMap(errorResponse.getValidationMap())
            }
        }

    /**
     * Chooses one FushaiException subclass per FushaiError entry and wraps the entry in it.
     * statusCode is read only for UNKNOWN_EXCEPTION and INTERNAL_SERVICE_EXCEPTION, and headers
     * only for the three premature-request cases that carry Retry-After.
     */
    fun toFushaiException(
        statusCode: HttpStatusCode,
        errorCode: FushaiError,
        headers: Headers,
    ): FushaiException {
        // This when has no else branch yet is used as a value, so it must list every FushaiError
        // entry; adding an entry stops compilation until a branch is added here.
        return when (errorCode) {
            USER_NOT_FOUND -> UserNotFoundException(errorCode)
            EMAIL_ALREADY_TAKEN -> EmailAlreadyTakenException(errorCode)
            EMAIL_ALREADY_LINKED -> EmailAlreadyLinkedException(errorCode)
            EMAIL_ALREADY_VERIFIED -> EmailAlreadyVerifiedException(errorCode)
            GOOGLE_ALREADY_LINKED -> GoogleAlreadyLinkedException(errorCode)
            FACEBOOK_ALREADY_LINKED -> FacebookAlreadyLinkedException(errorCode)
            APPLE_ALREADY_LINKED -> AppleAlreadyLinkedException(errorCode)
            PERMISSION_DENIED -> PermissionDeniedException(errorCode)
            // LoginRequiredException takes no arguments, so unlike the neighbouring branches the
            // entry, with any message or validation map attached by toFushaiError, is not passed
            // on.
            LOGIN_REQUIRED -> LoginRequiredException()
            PASSWORD_INVALID -> {
                // forces I18nHelper to be initialized
                I18nHelper.platformKeys
                // Keep the sentinel read above this call, so currentLocale() is evaluated only
                // after I18nHelper has been initialized. This exception receives the current
                // locale instead of the error code.
                PasswordInvalidException(I18nHelper.currentLocale())
            }

            NOT_REGISTERED -> UserNotRegisteredException(errorCode)
            USER_ACCESS_DENIED_TO_CHATROOM -> UserAccessDeniedToChatRoomException(errorCode)
            USER_PROFILE_INCOMPLETE -> UserProfileIncompleteException(errorCode)
            USER_EMAIL_NOT_VERIFIED -> UserEmailNotVerifiedException(errorCode)
            // headers[...] returns the first Retry-After value as an unparsed string, or null when
            // the header is absent; for example, a response carrying Retry-After: 120 hands the
            // string 120 to the exception.
            PREMATURE_EMAIL_VERIFICATION_REQUEST -> EmailVerificationRequestedPrematurelyException(
                errorCode, headers[HttpHeaders.RetryAfter]
            )

            VERIFICATION_TOKEN_NOT_FOUND -> VerificationTokenNotFoundException(errorCode)
            VERIFICATION_TOKEN_USED -> VerificationTokenUsedException(errorCode)
            VERIFICATION_TOKEN_EXPIRED -> VerificationTokenExpiredException(errorCode)
            // Same Retry-After handling as the email verification case above.
            PREMATURE_PASSWORD_RESET_REQUEST -> PasswordResetRequestedPrematurelyException(
                errorCode,
                headers[HttpHeaders.RetryAfter]
            )

            PASSWORD_RESET_TOKEN_NOT_FOUND -> PasswordResetTokenNotFoundException(errorCode)
            PASSWORD_RESET_TOKEN_USED -> PasswordResetTokenUsedException(errorCode)
            PASSWORD_RESET_TOKEN_EXPIRED -> PasswordResetTokenExpiredException(errorCode)
            TERMS_OF_SERVICE_NOT_ACCEPTED -> TermsOfServiceNotAcceptedException(errorCode)
            PRIVACY_POLICY_NOT_ACCEPTED -> PrivacyPolicyNotAcceptedException(errorCode)
            USER_ALREADY_VERIFIED -> UserAlreadyVerifiedException(errorCode)
            // Third and last branch that forwards Retry-After, here for live location updates sent
            // too soon.
            PREMATURE_LOCATION_UPDATE -> ShareLiveLocationUpdatedPrematurelyException(
                errorCode, headers[HttpHeaders.RetryAfter]
            )

            JOB_NOT_FOUND -> JobNotFoundException(errorCode)
            CANNOT_APPLY_TO_OWN_JOB -> CannotApplyToOwnJobException(errorCode)
            CANNOT_INVITE_YOURSELF_TO_OWN_JOB -> CannotInviteYourselfToOwnJobException(errorCode)
            CANNOT_EDIT_OTHER_JOB -> CannotEditOtherJobException(errorCode)
            CANNOT_CHANGE_JOB_STATUS -> CannotChangeJobStatusException(errorCode)
            CANNOT_WITHDRAW_JOB_APPLICATION -> CannotWithdrawJobApplicationException(errorCode)
            ALREADY_APPLIED_TO_JOB -> AlreadyAppliedToJobException(errorCode)
            JOB_ALREADY_TAKEN -> JobAlreadyTakenException(errorCode)
            CANNOT_START_JOB -> CannotStartJobException(errorCode)
            CANNOT_CANCEL_JOB -> CannotCancelJobException(errorCode)
            CANNOT_COMPLETE_JOB -> CannotCompleteJobException(errorCode)
            JOB_ALREADY_DELETED -> JobAlreadyDeletedException(errorCode)
            CANNOT_DELETE_JOB -> CannotDeleteJobException(errorCode)
            CANNOT_INVITE_TO_OTHER_JOB -> CannotInviteToOtherJobException(errorCode)

            JOB_APPLICATION_NOT_FOUND -> JobApplicationNotFoundException(errorCode)
            JOB_APPLICATION_ALREADY_EXISTS -> JobApplicationAlreadyExistsException(errorCode)
            JOB_APPLICATION_ALREADY_ACCEPTED -> JobApplicationAlreadyAcceptedException(errorCode)
            JOB_APPLICATION_ALREADY_DENIED -> JobApplicationAlreadyDeniedException(errorCode)
            JOB_APPLICATION_ALREADY_WITHDRAWN -> JobApplicationAlreadyWithdrawnException(errorCode)

            FILE_TOO_BIG -> FileTooBigException(errorCode)
            IMAGE_TOO_BIG -> ImageTooBigException(errorCode)
            FILE_NOT_ALLOWED -> FileNotAllowedException(errorCode)
            IMAGE_NOT_FOUND -> ImageNotFoundException(errorCode)
            IMAGE_PROCESSING_FAILED -> ImageProcessingFailedException(errorCode)
            CANNOT_USE_SAME_IMAGE -> CannotUseSameImageException(errorCode)

            TOWN_NOT_FOUND -> TownNotFoundException(errorCode)
            CATEGORY_NOT_FOUND -> CategoryNotFoundException(errorCode)
            CATEGORY_CANNOT_DELETE -> CategoryCannotDeleteException(errorCode)
            CHAT_ROOM_NOT_FOUND -> ChatRoomNotFoundException(errorCode)
            CHAT_ROOM_ARCHIVED -> ChatRoomArchivedException(errorCode)
            CHAT_MESSAGE_NOT_FOUND -> ChatMessageNotFoundException(errorCode)
            CHAT_ACTION_NOT_FOUND -> ChatActionNotFoundException(errorCode)
            // When reached through handleResponse, errorCode already carries the validation map
            // set in toFushaiError, which is how field errors reach ValidationException.
            VALIDATION_EXCEPTION -> ValidationException(errorCode)
            WORKER_ALREADY_RESPONDED_TO_CHAT_ACTION ->
                WorkerAlreadyRespondedToChatActionException(errorCode)

            BOSS_ALREADY_RESPONDED_TO_CHAT_ACTION ->
                BossAlreadyRespondedToChatActionException(errorCode)

            CHAT_ACTION_ALREADY_CANCELED -> ChatActionAlreadyCanceledException(errorCode)

            INVALID_CHAT_MESSAGE -> InvalidChatMessageException(errorCode)
            // The exception class does not share the entry's name, so code catching
            // ChatActionNotCancelableException also receives INVALID_CHAT_ACTION responses.
            INVALID_CHAT_ACTION -> ChatActionNotCancelableException(errorCode)
            LIVE_LOCATION_SHARING_NOT_STARTED -> LiveLocationSharingNotStartedException(errorCode)
            LIVE_LOCATION_SHARING_NOT_AVAILABLE_FOR_USER_TYPE -> LiveLocationSharingNotAvailableForUserTypeException(
                errorCode
            )

            CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE -> ChatActionTypeNotApplicableForChatRoomStateException(
                errorCode
            )

            WEB_SOCKET_ACTION_NOT_HANDLED -> WebSocketActionNotHandledException(errorCode)
            CHAT_ACTION_NOT_CONFIRMED -> ChatActionNotConfirmedException(errorCode)
            CANNOT_CANCEL_OTHER_CHAT_ACTION -> CannotCancelOtherChatActionException(errorCode)
            CANNOT_CANCEL_CHAT_ACTION_ALREADY_RESPONDED ->
                CannotCancelChatActionAsItWasAlreadyRespondedToException(errorCode)

            CHAT_ROOM_INVALID_STATE -> ChatRoomInvalidStateException(errorCode)

            SERVICE_NOT_FOUND -> ServiceNotFoundException(errorCode)
            CANNOT_APPLY_TO_OWN_SERVICE -> CannotApplyToOwnServiceException(errorCode)
            CANNOT_EDIT_OTHER_SERVICE -> CannotEditOtherServiceException(errorCode)
            CANNOT_ACTIVATE_SERVICE -> CannotActivateServiceException(errorCode)
            CANNOT_DEACTIVATE_SERVICE -> CannotDeactivateServiceException(errorCode)
            CANNOT_DELETE_SERVICE -> CannotDeleteServiceException(errorCode)
            SERVICE_ALREADY_DELETED -> ServiceAlreadyDeletedException(errorCode)

            SERVICE_ORDER_NOT_FOUND -> ServiceOrderNotFoundException(errorCode)

            // Both generic entries produce the base FushaiException with the HTTP status kept. For
            // example, an unrecognised code on a 500 response resolves to UNKNOWN_EXCEPTION in
            // toFushaiError and ends here as FushaiException(500, UNKNOWN_EXCEPTION).
            UNKNOWN_EXCEPTION -> FushaiException(statusCode, errorCode)
            // Unlike the typed branches, this keeps statusCode, so callers can still tell which
            // status produced this entry.
            INTERNAL_SERVICE_EXCEPTION -> FushaiException(statusCode, errorCode)
        }
    }
}
