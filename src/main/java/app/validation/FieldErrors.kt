package app.validation

import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.getValidationMap

/**
 * Hands a validation failure's messages to the form: the first message of each field that has a setter goes to
 * it, the others (or the error's own message when it names no fields) to [onOtherError].
 */
fun handleFieldErrors(
    exception: FushaiException,
    setters: Map<String, (String) -> Unit>,
    onOtherError: (String) -> Unit
) {
    val fields = exception.error.getValidationMap().orEmpty()
    if (fields.isEmpty()) {
        onOtherError(exception.error.additionalMessage ?: exception.error.errorMessage)
        return
    }
    fields.forEach { (field, messages) ->
        val message = messages.firstOrNull() ?: return@forEach
        setters[field]?.invoke(message) ?: onOtherError(message)
    }
}
