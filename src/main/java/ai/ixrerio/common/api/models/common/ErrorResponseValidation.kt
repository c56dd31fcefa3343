package ai.ixrerio.common.api.models.common

/** The validation map of an error body, as FushaiError and the error mapping read and set it. */
fun ErrorResponse.getValidationMap(): Map<String, List<String>>? = validationMap

fun ErrorResponse.setValidationMap(map: Map<String, List<String>>?) {
    validationMap = map
}
