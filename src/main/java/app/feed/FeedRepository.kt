package app.feed

import app.api.JobApi
import app.chat.ServiceApi
import kotlinx.coroutines.CoroutineScope

/** The home feed's data: the services and jobs the server lists, loaded in the app-wide scope (a Koin singleton). */
class FeedRepository(
    val serviceApi: ServiceApi,
    val jobApi: JobApi,
    val scope: CoroutineScope,
)
