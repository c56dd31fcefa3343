/*
 * Immutable holder of an address search's query, results, bounds, error and selection.
 */
package address.search

data class AddressSearchState(
    val query: String,
    val results: List<Any?>,
    val locationSearchBounds: Any? = null,
    val error: String? = null,
    val selection: StoreLocationResponse? = null
)
