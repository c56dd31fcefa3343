package app.chat

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

// The response members ApiClient reads, under its names.

/** Runs the prepared request and reads its whole response. */
internal suspend fun HttpStatement.await(): HttpResponse = execute()

internal val HttpResponse.apiResult: HttpStatusCode get() = status

internal val HttpResponse.bodyConverter: HttpClientCall get() = call
