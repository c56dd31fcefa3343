package filters

/** What a filter screen filters: jobs or services (its route's variant). */
typealias FilterKind = listing.ListingType
