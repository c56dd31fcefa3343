/*
 * Names the Google Maps MapView class MapHostView for this package's callers.
 */
package mapview

typealias MapHostView = com.google.android.gms.maps.MapView
