/*
 * Names the Google Maps Marker class MapEvent for this package's callers.
 */
package mapevents

typealias MapEvent = com.google.android.gms.maps.model.Marker
