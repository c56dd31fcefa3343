package app.locationpicker

import com.google.android.libraries.places.api.model.Place

/** Looks up places: autocomplete for a typed query, and the addresses at a point. */
interface PlaceSearchSource {
    val providerName: String
    val placeFields: List<Place.Field>
    suspend fun autocomplete(query: LocationQuery): List<LocationQueryResult>
    suspend fun reverseGeocode(point: GeoPoint): List<Location2>
}
