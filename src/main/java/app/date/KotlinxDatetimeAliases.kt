package app.date

/** The date of birth the profile creation state keeps: a calendar date from kotlinx-datetime. */
typealias DateOfBirth = kotlinx.datetime.LocalDate
