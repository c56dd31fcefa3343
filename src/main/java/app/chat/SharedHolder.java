package app.chat;

import ai.ixrerio.common.api.models.common.ErrorResponse;
import ai.ixrerio.common.exception.FushaiError;
import ai.ixrerio.common.exception.FushaiException;

import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;

/**
 * Holds one PluralResult created when the class initializes; the field is final.
 */
public abstract class SharedHolder
{

	/**
	 * Every reader gets this same instance.
	 */
	public static final PluralResult shared = new PluralResult();

	/** ErrorMapper's mapping of a failed response to the exception thrown, as ApiClient calls it. */
	public static FushaiException toFushaiException(HttpStatusCode status, FushaiError error, Headers headers) {
		return ErrorMapper.INSTANCE.toFushaiException(status, error, headers);
	}

	/** A response without a readable error body maps to UNKNOWN_EXCEPTION. */
	public static FushaiError toFushaiError(ErrorResponse error) {
		return error == null ? FushaiError.UNKNOWN_EXCEPTION : ErrorMapper.INSTANCE.toFushaiError(error);
	}
}
