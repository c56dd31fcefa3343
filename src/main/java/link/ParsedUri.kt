package link

/** A link the app built (a deep link to share): Ktor's Url. */
typealias ParsedUri = io.ktor.http.Url
