package statusfilter

/** The applications list's state, with its status tabs. */
internal typealias StatusFilterState = app.matches.ItemState

/** One status tab of the applications list. */
typealias StatusOption = app.matches.TabItem
