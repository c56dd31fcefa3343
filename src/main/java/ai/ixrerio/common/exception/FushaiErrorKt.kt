package ai.ixrerio.common.exception

/**
 * Returns validation map for error.
 */
fun FushaiError.getValidationMap(): Map<String, List<String>>? = _validationMap

/**
 * Sets validation map to error.
 */
fun FushaiError.setValidationMap(map: Map<String, List<String>>?) {
	// Passing null clears the map on the shared entry.
	_validationMap = map
}

/**
 * Sets the validationMap and return current [FushaiError] instance.
 *
 * @param validationMap the set validationMap
 * @return the FushaiError
 */
fun FushaiError.withValidationMap(
	validationMap: Map<String, List<String>>
): FushaiError {
	// Only non-null maps are accepted here; use setValidationMap(null) to clear.
	setValidationMap(validationMap)
	return this
}
