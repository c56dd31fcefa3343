package u9

/** Ktor's client response. */
typealias b_2 = io.ktor.client.statement.HttpResponse
