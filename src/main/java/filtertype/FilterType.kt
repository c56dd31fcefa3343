package filtertype

import listing.ListingType

/** Which list a filter request is for, with the listing type the filter screen opens for. */
enum class FilterType(val listingType: ListingType) {
    JOB(ListingType.JOB),
    SERVICE(ListingType.SERVICE),
}
