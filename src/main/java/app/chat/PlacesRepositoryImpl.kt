package app.chat

import app.messages.MessageStore
import app.network.SessionManager
import io.ktor.client.HttpClient

/**
 * The network module's location API (app.api.LocationApi), built by DefinitionFactory kind 4 from the shared
 * client, the session and the messages configuration. The app's place search and pin lookups go through the
 * Places SDK and the geocoder (app.location.PlaceSearchRepository); nothing calls this client yet.
 */
class PlacesRepositoryImpl(
    private val client: HttpClient,
    private val session: SessionManager,
    private val messages: MessageStore,
)
