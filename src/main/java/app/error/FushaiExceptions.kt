package app.error

import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.getValidationMap

/**
 * Shows what a failed check or request reports: each field's messages beside the field, through its entry in
 * [fields]; the messages of fields that have none, or the error's message when no field is named, through [onMessage].
 */
fun handleFushaiException(e: FushaiException, fields: Map<String, (List<String>) -> Unit>, onMessage: (String) -> Unit) {
    val validationMap = e.error.getValidationMap()
    if (validationMap == null) {
        onMessage(e.error.additionalMessage ?: e.error.errorMessage)
        return
    }
    for ((field, messages) in validationMap) {
        val show = fields[field]
        if (show != null) show(messages) else messages.forEach(onMessage)
    }
}
