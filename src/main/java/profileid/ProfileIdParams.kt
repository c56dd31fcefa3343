package profileid

/** The profile details route's parameter: the profile shown. */
data class ProfileIdParams(val profileId: String)

/** The profile details route's arguments as read from the back stack entry. */
data class ProfileIdArgs(val params: ProfileIdParams)
