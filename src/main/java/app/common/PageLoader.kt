/*
 * Loads the next page of items through the owner's loader, keeping pagination, itemCount and
 * totalCount on the PendingCallbackHolder so each call continues where the last stopped. With no
 * pagination yet it requests page 1; otherwise it loads pagination.nextPage only while itemCount
 * is below totalCount. After a load the owner's pagination is replaced by the response's,
 * onItemsAdded receives the current page and result, and itemCount grows by the result size.
 */
package app.common

class PageLoader(
    private val owner: PendingCallbackHolder
) {
    suspend fun load() {
        val logger = PendingCallbackHolder.logger
        val pagination = owner.pagination
        val response = if (pagination != null) {
            // A null nextPage, or a count already at totalCount, leaves response null so nothing
            // below runs.
            pagination
                .takeIf {
                    // With totalCount 50, loading stops at 50 items but continues
                    // at 40.
                    val isPageLoaded = owner.totalCount <= owner.itemCount
                    if (isPageLoaded) {
                        logger.d { "No need to load more" }
                        return@takeIf false
                    }
                    true
                }?.nextPage
                ?.also { page ->
                    logger.d { "Loading page $page" }
                }?.let { page ->
                    owner.loader(page)
                        .also {
                            logger.d { "Page $page loaded" }
                            logger.d { "Updating pagination to ${it.pagination}" }
                            owner.pagination = it.pagination
                        }
                }
        } else {
            logger.d { "Loading first page" }
            owner.loader(1)
                .also {
                    logger.d { "First page loaded" }
                    logger.d { "Updating pagination to ${it.pagination}" }
                    owner.pagination = it.pagination
                }
        }
        response?.let {
            logger.d { "Checking if items should be added" }
            owner.onItemsAdded?.invoke(
                it.pagination.currentPage,
                it.result
            )
            owner.itemCount += it.result.size
            logger.d { "New item count: ${owner.itemCount}" }
        }
    }
}
