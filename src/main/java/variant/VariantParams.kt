package variant

import listing.ListingType

/** The filter route's parameter: whether jobs or services are filtered. */
data class VariantParams(val variant: ListingType)

/** The filter route's arguments as read from the back stack entry. */
data class VariantArgs(val params: VariantParams)
