package address.search

/** The place chosen in the address search: the same location record the picker hands on. */
typealias StoreLocationResponse = app.locationpicker.Location2
