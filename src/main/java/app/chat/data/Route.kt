package app.chat.data

/** A place on the map by its coordinates. */
data class Route(val latitude: Double, val longitude: Double)
