package app.mapscreen

import app.common.PendingCallbackHolder

/** The services list's paging as its actions name it: [release] starts over from the first page. */
internal fun PendingCallbackHolder.release() = refresh()

/** The list shows the service at [index]: near the end of the list, the next page loads. */
internal fun PendingCallbackHolder.remove(index: Int) = indicateLoading(index)
