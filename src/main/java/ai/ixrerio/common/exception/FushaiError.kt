/*
 * Catalogs the business errors as constants that pair a code string, such as "FUSH-3", with a
 * default message, and turns a constant into an ErrorResponse. Callers may attach extra detail
 * first, through withAdditionalMessage or the validation-map extensions, and then call
 * toErrorResponse, which copies the code, the message, the additional message and the validation
 * map into the response. Because each constant is a single instance, that attached detail stays on
 * it until set again and is seen by every later use of the same constant. getByErrorCode works the
 * other way, turning a code string back into its constant.
 */
package ai.ixrerio.common.exception

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.setValidationMap

/**
 * Contains the list of available errors.
 *
 */
enum class FushaiError(
    val errorCode: String,
    val errorMessage: String) {

    /**
     * Used as the default error of FushaiException and as the fallback when its Builder was given
     * no error.
     */
    UNKNOWN_EXCEPTION("FUSH-1",
        "Unknown exception."),

    INTERNAL_SERVICE_EXCEPTION("FUSH-2",
        "Internal service exception. Something went wrong while executing request."),

    PERMISSION_DENIED("FUSH-3",
        "Permission denied."),


    LOGIN_REQUIRED("FUSH-4", "Login required."),

    PASSWORD_INVALID("FUSH-5",
        "Password invalid."),

    EMAIL_ALREADY_TAKEN("FUSH-6",
        "Email already taken."),

    NOT_REGISTERED("FUSH-7",
        "User not registered."),

    TOWN_NOT_FOUND("FUSH-8",
        "Town not found."),

    CATEGORY_NOT_FOUND("FUSH-9",
        "Category not found."),

    // 10

    USER_NOT_FOUND("FUSH-11",
        "User not found."),

    JOB_NOT_FOUND("FUSH-12",
        "Job not found."),

    IMAGE_NOT_FOUND("FUSH-13",
        "Image not found."),

    CHAT_ROOM_NOT_FOUND("FUSH-14",
        "Chat room not found."),

    CHAT_MESSAGE_NOT_FOUND("FUSH-15",
        "Chat message not found."),

    CHAT_ACTION_NOT_FOUND("FUSH-16",
        "Chat action not found."),

    JOB_APPLICATION_NOT_FOUND("FUSH-17",
        "Job application not found."),

    // 18

    CATEGORY_CANNOT_DELETE("FUSH-19",
        "Cannot delete category. It might be still used."),

    VALIDATION_EXCEPTION(
        "FUSH-20",
        "Validation exception. Invalid parameters sent."),

    IMAGE_TOO_BIG("FUSH-21",
        "Image too big. Upload a smaller image instead or resize it."),

    FILE_TOO_BIG("FUSH-22",
        "File too big."),

    FILE_NOT_ALLOWED("FUSH-23",
        "File not allowed."),

    CANNOT_APPLY_TO_OWN_JOB("FUSH-24",
        "Cannot apply to own job."),

    ALREADY_APPLIED_TO_JOB("FUSH-25",
        "Already applied to job."),

    EMAIL_ALREADY_LINKED("FUSH-26",
        "Email already linked."),

    GOOGLE_ALREADY_LINKED("FUSH-27",
        "Google account already linked."),

    FACEBOOK_ALREADY_LINKED("FUSH-28",
        "Facebook account already linked."),

    APPLE_ALREADY_LINKED("FUSH-29",
        "Apple account already linked."),

    JOB_APPLICATION_ALREADY_EXISTS("FUSH-30",
        "Job application already exists."),

    JOB_APPLICATION_ALREADY_ACCEPTED("FUSH-31",
        "Job application already accepted."),

    JOB_APPLICATION_ALREADY_DENIED("FUSH-32",
        "Job application already denied."),

    JOB_APPLICATION_ALREADY_WITHDRAWN("FUSH-33",
        "Job application was already withdrawn."),

    CANNOT_WITHDRAW_JOB_APPLICATION("FUSH-34",
        "Cannot withdraw job application."),

    CHAT_ROOM_ARCHIVED("FUSH-35",
        "Chat room archived."),

    CANNOT_EDIT_OTHER_JOB("FUSH-36",
        "Cannot edit job which you have not created."),

    CANNOT_CHANGE_JOB_STATUS("FUSH-37",
        "Cannot change job status."),

    USER_ACCESS_DENIED_TO_CHATROOM("FUSH-38",
        "User access denied to chatroom."),

    INVALID_CHAT_MESSAGE("FUSH-39",
        "Invalid chat message."),

    INVALID_CHAT_ACTION("FUSH-40",
        "Invalid chat action."),

    WORKER_ALREADY_RESPONDED_TO_CHAT_ACTION("FUSH-41",
        "Worker already responded to chat action."),

    BOSS_ALREADY_RESPONDED_TO_CHAT_ACTION("FUSH-42",
        "Boss already responded to chat action."),

    PREMATURE_LOCATION_UPDATE("FUSH-43",
        "User tried to update live location prematurely."),

    CHAT_ACTION_ALREADY_CANCELED("FUSH-44",
        "Chat action already canceled."),

    LIVE_LOCATION_SHARING_NOT_STARTED("FUSH-45",
        "Live location sharing not started."),

    LIVE_LOCATION_SHARING_NOT_AVAILABLE_FOR_USER_TYPE("FUSH-46",
        "Live location sharing not enabled for user type."),

    CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE("FUSH-47",
        "Chat action type not applicable for chatroom state."),

    VERIFICATION_TOKEN_NOT_FOUND("FUSH-48",
        "Verification token not found."),

    VERIFICATION_TOKEN_USED("FUSH-49",
        "Verification token already used."),

    VERIFICATION_TOKEN_EXPIRED("FUSH-50",
        "Verification token expired."),

    USER_PROFILE_INCOMPLETE("FUSH-51",
        "User profile incomplete."),

    USER_EMAIL_NOT_VERIFIED("FUSH-52",
        "User email not verified."),

    PREMATURE_EMAIL_VERIFICATION_REQUEST("FUSH-53",
        "Email verification requested too soon."),

    EMAIL_ALREADY_VERIFIED("FUSH-54",
        "Email already verified."),

    JOB_ALREADY_TAKEN("FUSH-55",
        "Job already taken."),

    CANNOT_START_JOB("FUSH-56",
        "Cannot start job."),

    CANNOT_CANCEL_JOB("FUSH-57",
        "Cannot cancel job."),

    CANNOT_COMPLETE_JOB("FUSH-58",
        "Cannot complete job."),

    PREMATURE_PASSWORD_RESET_REQUEST("FUSH-59",
        "Password reset requested too soon."),

    PASSWORD_RESET_TOKEN_NOT_FOUND("FUSH-60",
        "Password reset token not found."),

    PASSWORD_RESET_TOKEN_USED("FUSH-61",
        "Password reset token already used."),

    PASSWORD_RESET_TOKEN_EXPIRED("FUSH-62",
        "Password reset token expired."),

    TERMS_OF_SERVICE_NOT_ACCEPTED("FUSH-63",
        "Terms of service not accepted."),

    PRIVACY_POLICY_NOT_ACCEPTED("FUSH-64",
        "Privacy policy not accepted."),

    JOB_ALREADY_DELETED("FUSH-65",
        "Job has already been deleted."),

    CANNOT_DELETE_JOB("FUSH-66",
        "Job cannot be deleted."),

    USER_ALREADY_VERIFIED("FUSH-67",
        "User already verified."),

    CANNOT_INVITE_YOURSELF_TO_OWN_JOB("FUSH-68",
        "Cannot invite yourself."),

    CANNOT_INVITE_TO_OTHER_JOB("FUSH-69",
        "Cannot invite to other job."),

    IMAGE_PROCESSING_FAILED("FUSH-70",
        "Image processing failed"),

    CANNOT_USE_SAME_IMAGE("FUSH-71",
        "Cannot use same image."),

    SERVICE_NOT_FOUND("FUSH-72",
        "Service not found."),

    CANNOT_EDIT_OTHER_SERVICE("FUSH-73",
        "Cannot edit other service."),

    CANNOT_ACTIVATE_SERVICE("FUSH-74",
        "Cannot activate service."),

    CANNOT_DEACTIVATE_SERVICE("FUSH-75",
        "Cannot deactivate service."),

    SERVICE_ALREADY_DELETED("FUSH-76",
        "Service has already been deleted."),

    WEB_SOCKET_ACTION_NOT_HANDLED("FUSH-77",
        "Web socket action not handled."),

    CHAT_ACTION_NOT_CONFIRMED("FUSH-78",
        "Chat action not confirmed."),

    SERVICE_ORDER_NOT_FOUND("FUSH-79",
        "Service order not found."),

    CANNOT_APPLY_TO_OWN_SERVICE("FUSH-80",
        "Cannot apply to own service."),

    CHAT_ROOM_INVALID_STATE("FUSH-81",
        "Chat room invalid state."),

    CANNOT_CANCEL_CHAT_ACTION_ALREADY_RESPONDED(
        "FUSH-82",
        "Cannot cancel chat action as it was already responded to."),

    CANNOT_CANCEL_OTHER_CHAT_ACTION("FUSH-83",
        "Cannot cancel other chat action."),

    /**
     * The semicolon after the last constant is required before the properties and functions that
     * follow.
     */
    CANNOT_DELETE_SERVICE("FUSH-84",
        "Cannot delete service.");


    /**
     * Optional map from a key to a list of messages, null until set. It is internal so the
     * getValidationMap, setValidationMap and withValidationMap extensions can reach it.
     */
    internal var _validationMap: Map<String, List<String>>? = null

    /**
     * Additional message, passed on to the [ErrorResponse].
     */
    var additionalMessage: String? = null

    /**
     * Maps this error to a proper [ErrorResponse].
     *
     * @return the created error response
     */
    fun toErrorResponse(): ErrorResponse {
        // errorCode and errorMessage come from the constant's constructor arguments.
        // additionalMessage is passed as it stands, so it stays null in the response when nothing
        // was attached.
        val errorResponse = ErrorResponse(this.errorCode, this.errorMessage, this.additionalMessage)
        // Reads the map through the getValidationMap extension and hands it to the
        // setValidationMap extension imported for ErrorResponse; null is passed along when no map
        // was set.
        errorResponse.setValidationMap(this.getValidationMap())
        // Each call builds a new ErrorResponse, but the values it copies reflect whatever was last
        // set on the constant.
        return errorResponse
    }

    /**
     * Sets the additional message and return current [FushaiError]
     * instance.
     *
     * @param additionalMessage the set additional message
     * @return the FushaiError
     */
    fun withAdditionalMessage(additionalMessage: String?): FushaiError {
        // Overwrites the value on the shared constant itself, so it also appears in later
        // responses built from the same constant until replaced; passing null clears it.
        this.additionalMessage = additionalMessage
        // Returning the constant allows chaining, e.g. JOB_NOT_FOUND.withAdditionalMessage("id
        // 7").toErrorResponse() yields code FUSH-12 with that extra text.
        return this
    }

    /**
     * super.toString() yields the constant name, so with nothing attached PERMISSION_DENIED prints
     * as FushaiError.PERMISSION_DENIED(errorCode='FUSH-3', errorMessage='Permission denied.',
     * additionalMessage=null, _validationMap=null).
     */
    override fun toString(): String =
        "FushaiError.${super.toString()}(errorCode='$errorCode', errorMessage='$errorMessage', " +
            "additionalMessage=$additionalMessage, _validationMap=$_validationMap)"

    /**
     * The lookup lives in the companion so it is called on the type, as
     * FushaiError.getByErrorCode(code), without an instance.
     */
    companion object {

        /**
         * Returns the [FushaiError] for the given error code.
         *
         * @param errorCode the error code
         * @return the error or throws an exception
         */
        fun getByErrorCode(errorCode: String): FushaiError {
            // Scans the constants in declaration order and compares codes exactly, so "FUSH-12"
            // returns JOB_NOT_FOUND, while "fush-12" or the unused "FUSH-10" throws
            // IllegalArgumentException; if two constants shared a code, the first declared would
            // win.
            return entries.firstOrNull { error: FushaiError -> error.errorCode == errorCode }
                ?: throw IllegalArgumentException("FushaiError for errorCode '$errorCode' does not exist!")
        }
    }
}
