package navigation

/** A tab of AppUtils' tab row: its title (label) and whether it is selected. */
typealias TabItem = app.jobs2.TaggedValue
