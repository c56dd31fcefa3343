package ai.ixrerio.android

import android.content.Context
import app.places.PlacesConfig
import com.google.android.libraries.places.api.Places

/** Starts the Places SDK with the app's key and keeps the client the address search uses. */
fun PlacesConfig.initialize(context: Context) {
    Places.initializeWithNewPlacesApiEnabled(context.applicationContext, apiKey)
    placesClient = Places.createClient(context)
}
