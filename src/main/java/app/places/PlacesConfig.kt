package app.places

import com.google.android.libraries.places.api.net.PlacesClient
import p5.h_2
import p5.x
import p5.K

class PlacesConfig {
    var placesClient: PlacesClient? = null

    val apiKey = "YOUR_PLACES_API_KEY"

    companion object {
        init {
            // Runs once, when the companion is first loaded; a named class always has a
            // simpleName.
            h_2.x.K(PlacesConfig::class.simpleName!!)
        }
    }
}
