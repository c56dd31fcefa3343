package app.profile

/** A user's profile destination: the profile's id. */
data class ProfileArgs(val profileId: String)

/** The route to it, carrying its arguments. */
data class ProfileRoute(val args: ProfileArgs)
