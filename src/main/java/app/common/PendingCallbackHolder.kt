package app.common

import ai.ixrerio.common.api.models.common.Pagination
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.enums.PageSize
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The paginator of a paged list: [loader] fetches one page; [PageLoader] asks for the next page
 * while the server has more, and hands each page's items to [onItemsAdded]. A load runs in [scope]
 * and a refresh cancels the one pending.
 */
class PendingCallbackHolder(
    private val scope: CoroutineScope,
    val loader: suspend (Int) -> PaginationResponse<*>,
) {
    var pagination: Pagination? = null
    var itemCount: Int = 0
    val pageSize: Int = PageSize.TWENTY_FIVE.value
    var onItemsAdded: ((Int, List<*>) -> Unit)? = null

    /** [onItemsAdded] under the name the screens' start-up code sets it by; what it returns is dropped. */
    var provider: ((Int, List<*>) -> Any?)?
        get() = onItemsAdded
        set(value) {
            onItemsAdded = value?.let { callback -> { page, items -> callback(page, items) } }
        }

    /** [provider] under the name the jobs list's start-up sets it by. */
    var listener: ((Int, List<*>) -> Any?)?
        get() = provider
        set(value) {
            provider = value
        }

    /** Records on the server, as the last page said. */
    val totalCount: Int get() = pagination?.totalRecords?.toInt() ?: Int.MAX_VALUE

    private var pending: Job? = null

    /** Starts over from the first page. */
    fun refresh() {
        cancel()
        pagination = null
        itemCount = 0
        launchLoad()
    }

    /** The list shows the item at [index]: near its end, the next page loads. */
    fun indicateLoading(index: Int) {
        if (index >= itemCount - LOAD_AHEAD && pending?.isActive != true) launchLoad()
    }

    fun cancel() {
        pending?.cancel()
        pending = null
    }

    private fun launchLoad() {
        pending = scope.launch {
            try {
                PageLoader(this@PendingCallbackHolder).load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed page leaves the list as it was; the next request tries the page again.
                logger.e(e) { "Loading a page failed" }
            }
        }
    }

    companion object {
        /** How many items before the end of the list the next page is asked for. */
        const val LOAD_AHEAD = 5

        val logger: Logger = Logger.withTag("PendingCallbackHolder")
    }
}
