package C1

/** The all-services list's state under its shrunk name. */
internal typealias b_2 = app.services.ServicesListState
