package app.list

/** The rows of my jobs and services' list: [lists.ListUtils], under the name LazyListItemContent imports. */
typealias ListUtils = lists.ListUtils
