package app.mapfilter

/** What the filter screen opens for (its route's initial state). */
typealias MapFilterVariant = app.booking.InitialState
