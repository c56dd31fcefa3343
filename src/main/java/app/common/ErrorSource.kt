package app.common

// A view model that shows errors (CandidateViewModel) under the name the callers use.

typealias ErrorSource = CandidateViewModel
