package jobdeeplink

/** The job details route's arguments as read from the back stack entry. */
data class JobDeepLinkArgs(val params: JobDeepLinkParams)
