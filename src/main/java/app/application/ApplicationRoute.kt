package app.application

/** A job application destination: the application's id and the step it is at. */
data class ApplicationArgs(val applicationId: String, val step: Int)

/** The route to it, carrying its arguments. */
data class ApplicationRoute(val args: ApplicationArgs)
