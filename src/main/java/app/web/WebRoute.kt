package app.web

/** A web page destination: the page's URL. */
data class WebArgs(val url: String)

/** The route to it, carrying its arguments. */
data class WebRoute(val args: WebArgs)
