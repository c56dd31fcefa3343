package validation

import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.getValidationMap

// Copies the server's field errors into the caller's map, then lets the caller finish (clear loading).
fun handleValidationError(
    e: FushaiException,
    errorMap: HashMap<String, List<String>>,
    onHandled: () -> Unit
) {
    e.error.getValidationMap()?.let { errorMap.putAll(it) }
    onHandled()
}
