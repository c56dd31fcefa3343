/*
 * Provides location lookups through two Android services: the platform Geocoder turns coordinates
 * into addresses, and the Places SDK returns autocomplete predictions for typed text. The
 * constructor initializes the Places SDK and creates both clients, so the instance is ready to use
 * once it is built. Autocomplete turns the SDK's callback-based task into a suspend call and sends
 * one session token with every request. Dependency bindings come from the global Koin context.
 */
package app.location

import android.content.Context
import android.location.Geocoder
import app.binding.BindingHolder
import app.base.FlowLogger
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import app.locationpicker.GeoPoint
import app.locationpicker.GeocoderSource
import app.locationpicker.Location2
import app.locationpicker.LocationQuery
import app.locationpicker.LocationQueryResult
import app.locationpicker.PlaceSearchSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.compose3.ViewModelScopeProvider

class PlaceSearchRepository(
    context: Context,
    val scope: ViewModelScopeProvider,
) : PlaceSearchSource, BindingHolder {

    companion object {
        /**
         * simpleName is non-null for this named class, so the !! cannot throw here.
         */
        val LOGGER = FlowLogger(PlaceSearchRepository::class.simpleName!!)
    }

    override val providerName: String = "geocoder"
    /**
     * Null until the first autocomplete call creates it. After that, every later request reuses
     * the same token.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    val placesClient: PlacesClient
    private val geocoder: Geocoder

    /**
     * The order matters because the Places SDK must be initialized before createClient is called
     * on the same context.
     */
    init {
        // Initialize the SDK
        Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        // Create a new Places client instance
        placesClient = Places.createClient(context)
        // Create a new Geocoder instance
        geocoder = Geocoder(context, Locale.getDefault())
    }

    /**
     * getFromLocation is a blocking call that returns up to 10 addresses. Each result is given the
     * queried point as its coordinates rather than the address's own position, and its first
     * address line serves as both description and address.
     */
    override suspend fun reverseGeocode(point: GeoPoint): List<Location2> {
        if (!Geocoder.isPresent()) throw Exception("Geocoder is not available")
        val results = geocoder.getFromLocation(point.latitude, point.longitude, 10)
        // Null and empty results both become an exception, so callers receive either a non-empty
        // list or a failure.
        if (results.isNullOrEmpty()) throw Exception("Failed to resolve coordinates")
        return results.map {
            Location2(
                source = GeocoderSource.GOOGLE_GEOCODER,
                sourceId = providerName,
                description = it.getAddressLine(0),
                coordinates = GeoPoint(point.latitude, point.longitude),
                address = it.getAddressLine(0),
                area = it.subAdminArea,
                city = it.locality,
                country = it.countryName,
            )
        }
    }

    override val placeFields = listOf(
        Place.Field.ID,
        Place.Field.DISPLAY_NAME,
        Place.Field.LOCATION,
        Place.Field.ADDRESS_COMPONENTS,
        Place.Field.FORMATTED_ADDRESS,
        Place.Field.ADR_FORMAT_ADDRESS
    )
    /**
     * Suspends until the Places task completes. Only the query text is sent, with no location
     * bias.
     */
    override suspend fun autocomplete(query: LocationQuery): List<LocationQueryResult> {
        return suspendCoroutine { continuation ->
            val requestBuilder = FindAutocompletePredictionsRequest.builder()

            if (sessionToken == null){
                // Start a session if none is active
                sessionToken = AutocompleteSessionToken.newInstance()

                LOGGER.error("the newSession() method should have been called with each new session")
            }
            // Attaching the same token to each keystroke's request groups the predictions into one
            // Places autocomplete session.
            requestBuilder.setSessionToken(sessionToken)

            // Build the request
            val request = requestBuilder.setQuery(query.query).build()

            // Exactly one of these listeners resumes the continuation, with either the predictions or
            // the failure.
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(AutocompleteResponseMapper(continuation))
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    /**
     * GlobalContext.get() throws if Koin has not been started, so this must only be called after
     * application startup has started it.
     */
    override fun getBinding(): Koin {
        return GlobalContext.get()
    }
}
