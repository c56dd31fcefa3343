package app.dob

/** A date picked on the filter screen (its from and to dates): a calendar date from kotlinx-datetime. */
typealias DateOfBirth = app.datetime.DateOfBirth
