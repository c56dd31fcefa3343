package applications

/** My job applications and matches, with their status tabs. */
internal typealias ApplicationsViewModel = app.matches.MatchesListViewModel
