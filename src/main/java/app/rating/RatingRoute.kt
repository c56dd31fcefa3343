package app.rating

/** The rating destination: the rating given. */
data class RatingArgs(val rating: Int)

/** The route to it, carrying its arguments. */
data class RatingRoute(val args: RatingArgs)
