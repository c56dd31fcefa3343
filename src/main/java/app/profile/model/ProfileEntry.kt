package app.profile.model

/** A category shown on a profile. */
typealias ProfileEntry = app.profile4.ServiceCategory
