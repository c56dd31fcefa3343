package app.job

import app.chat.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.deeplink.dispatchAndNotify as open

/** Runs [block] with the API service off the main thread; failures reach the caller. */
@Suppress("UNUSED_PARAMETER")
suspend fun dispatchAndNotify(scope: CoroutineScope, service: ApiService, block: suspend (ApiService) -> Unit) =
    withContext(Dispatchers.IO) { block(service) }

/** Opens [destination] through the app's navigation (the guards run first). */
fun ai.ixrerio.navigation.AppState.dispatchAndNotify(destination: ai.ixrerio.navigation.Destination) = open(destination)

/** Opens [destination] through [state], the app's navigation (the guards run first). */
@JvmName("dispatchAndNotifyTo")
fun dispatchAndNotify(state: ai.ixrerio.navigation.AppState, destination: ai.ixrerio.navigation.Destination) = state.open(destination)
