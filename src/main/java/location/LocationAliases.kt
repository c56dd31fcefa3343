package location

/** A picked place with its address (the location picker's Location). */
typealias Address = app.locationpicker.Location
