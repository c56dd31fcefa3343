package destinations

/** A tab of the home graph's bottom bar. */
typealias BottomTab = bottombar.BottomItem
