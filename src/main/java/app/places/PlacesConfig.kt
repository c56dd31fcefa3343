/*
 * Starts the Places SDK with the application context and keeps a client for later use.
 */
package app.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import co.touchlab.kermit.Logger
import p5.x
import p5.K

class PlacesConfig {
    var placesClient: PlacesClient? = null

    val apiKey = "YOUR_PLACES_API_KEY"

    /** Starts the Places SDK once for the app and keeps a client. */
    fun initialize(context: Context) {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context.applicationContext, apiKey)
        }
        // A client is created on every call, so repeated initialize calls replace placesClient
        // even though the SDK is started only once.
        placesClient = Places.createClient(context.applicationContext)
    }

    companion object {
        init {
            Logger.x.K(PlacesConfig::class.simpleName!!)
        }
    }
}
