package app.map

/** The location picker's map view (the pin on the map), as the screen its navigator opens. */
class MapScreen
