package errors

import ai.ixrerio.common.exception.FushaiException
import checks.Checks

/** Hands a caught error to the handlers of the service form's actions (postscreen.PostScreenAction). */
object ErrorReporter {
    /**
     * Each field's messages of a validation error go to the handler named for the field (Checks.handleValidationError);
     * an error that names no field, or a field without a handler, goes to [onOther] with the error's message.
     */
    fun report(e: FushaiException, handlers: Map<String, (List<String>) -> Unit>, onOther: (List<String>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        Checks.handleValidationError(e, handlers as Map<String, (Any) -> Unit>) {
            onOther(listOf(e.error.additionalMessage ?: e.error.errorMessage))
        }
    }
}
