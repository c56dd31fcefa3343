package app.search

import app.home.state.CategoryType

/** A search destination: jobs or services, the query text, the location and the chosen category ids. */
data class SearchArgs(val type: CategoryType, val query: String, val location: String?, val categories: List<Int>)

/** The route to it, carrying its arguments. */
data class SearchRoute(val args: SearchArgs)
