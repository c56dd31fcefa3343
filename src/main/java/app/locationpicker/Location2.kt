package app.locationpicker

/** The picker's result is the same location record the forms keep. */
typealias Location2 = Location
