package app.booking

import listing.ListingType
import state.ChatRoomStateSource

/** What the filter screen opens for: the jobs' or the services' filter (its route's "variant" argument). */
data class InitialState(val variant: ListingType) : ChatRoomStateSource {
    /** The variant, under the name the state lambda sets the filter's variant by (app.mapfilter.MapFilterVariant). */
    val value: ListingType get() = variant

    override fun toMap(): Map<String, Any> = mapOf("variant" to variant.name.lowercase())
}
