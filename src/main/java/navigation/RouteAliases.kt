package navigation

// The same compose routes under the names the route screen switch uses.

typealias JobDeepLinkRoute = JobPostDetailsNavDestination

typealias JobIdRoute = ApplicantsListNavDestination

typealias ProfileRoute = ProfileDetailsNavDestination

typealias ServiceRoute = ServiceCreationNavDestination

typealias ServiceRequestRoute = ServiceDetailsNavDestination

typealias ServiceOrderRoute = ServiceOrderDetailsNavDestination

typealias VariantRoute = FilterNavDestination
