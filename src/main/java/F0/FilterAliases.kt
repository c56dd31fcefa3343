package F0

/** The filter screen's variant: the jobs' or the services' filter. */
typealias RangeRuleGroup = listing.ListingType

/** A category chip of the filter screen. */
typealias CategoryChip = Category
