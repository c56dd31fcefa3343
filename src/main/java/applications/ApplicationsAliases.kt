package applications

/** My job applications and matches: the screen's view model, which keeps their flow. */
internal typealias ApplicationsViewModel = app.matchesscreen.MatchesHolder
