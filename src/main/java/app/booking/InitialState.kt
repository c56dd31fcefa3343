package app.booking

import listing.ListingType
import state.ChatRoomStateSource

/** What the filter screen opens for: the jobs' or the services' filter (its route's "variant" argument). */
data class InitialState(val variant: ListingType) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("variant" to variant.name.lowercase())
}
