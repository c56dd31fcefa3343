package app.session

import app.network.SessionManager
import io.ktor.client.request.HttpRequestBuilder

/** Adds the stored session id to the request (the request needs a signed-in user). */
fun addSessionHeaders(builder: HttpRequestBuilder, session: SessionManager) = session.addSessionHeader(builder)
