package app.locationpicker

import app.location.LocationViewModel

/** Holds the location screen's view model for the composables that share it. */
class LocationViewModelHolder(val managed: LocationViewModel)
