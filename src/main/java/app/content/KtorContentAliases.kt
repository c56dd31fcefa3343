package app.content

/** The body of a request that sends none. */
typealias EmptyContent = io.ktor.client.utils.EmptyContent
