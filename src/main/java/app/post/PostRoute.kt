package app.post

import app.home.state.CategoryType

/** A posting destination: a job (JOBS) or a service (SERVICES). */
data class PostArgs(val kind: CategoryType)

/** The route to it, carrying its arguments. */
data class PostRoute(val args: PostArgs)
