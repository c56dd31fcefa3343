package filter

import filtertype.FilterType

/** Which list's filter a filter request asks for. */
class FilterSelection(val type: FilterType)

/** A request to open the filter screen for [selection]. */
class FilterAction(val selection: FilterSelection)
