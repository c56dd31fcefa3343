package ai.ixrerio.common.exception

import ai.ixrerio.common.api.models.common.ErrorResponse
import api.ApiResult

/**
 * Business exception class, holds the error details from the [FushaiError]
 * list.
 *
 */
open class FushaiException(
    val status: ApiResult,
    val error: FushaiError = FushaiError.UNKNOWN_EXCEPTION)
: RuntimeException() {

    /** The status as the HTTP layer reports it (ErrorMapper passes the response status). */
    constructor(status: io.ktor.http.HttpStatusCode, error: FushaiError) : this(ApiResult(status), error)

    /**
     * Converts this current exception to [ErrorResponse].
     *
     * @return the converted [ErrorResponse]
     */
    fun toErrorResponse(): ErrorResponse {
        // Reflects the error entry's message and validation map at call time, not at construction.
        return this.error.toErrorResponse()
    }

    /**
     * Simple builder class for a [FushaiException].
     */
    data class Builder(val status: ApiResult) {

        /**
         * Declared outside the constructor, so the data class equals, hashCode, copy and toString
         * consider only status.
         */
        private var error: FushaiError? = null

        /**
         * Sets the error to the [Builder].
         *
         * @param error the set error
         * @return the builder with set error
         */
        fun error(error: FushaiError): Builder {
            this.error = error
            return this
        }

        /**
         * Builds the FushaiException.
         *
         * @return the built error
         */
        fun build(): FushaiException {
            // With no error set, the exception falls back to UNKNOWN_EXCEPTION.
            return FushaiException(
                status,
                this.error ?: FushaiError.UNKNOWN_EXCEPTION)
        }
    }

    companion object {
        /**
         * Provides the builder for the [FushaiException].
         *
         * @param status
         * the set status
         * @return the created builder
         */
        fun builder(status: ApiResult): Builder {
            return Builder(status)
        }
    }
}
