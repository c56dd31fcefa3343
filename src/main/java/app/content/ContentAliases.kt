package app.content

// The service details screen's state under the name the shared reducers use.

typealias ContentState = raldabex.ServiceDetailsViewState
