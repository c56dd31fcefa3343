package app.locationpicker

/**
 * A location search query.
 *
 * @property id the location ID, if any
 * @property query the search text
 */
data class LocationQuery(val id: String?, val query: String) {
    /**
     * Plain text query with no location ID.
     */
    constructor(query: String) : this(null, query)
}
