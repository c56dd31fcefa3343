/*
 * Appends a batch of job responses, converted to card items, after the job posts already held in
 * the owner's state, then writes the combined list back.
 */
package app.jobs.flow

import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import app.format.toJobCardItem
import kotlinx.coroutines.CoroutineScope
import lists.toMPList

class JobPostUpdateCollector(
    private val owner: JobPostListViewModel,
    private val value: List<BasicJobResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.logger.v { "JobPostListFlow: updateJobPosts: $value" }
        // Copies the current items into a mutable list so new cards are added after the existing
        // ones instead of replacing them.
        val jobPosts = owner.state.value.jobPosts.items.toMutableList()
        // A null selectedCategories is treated as an empty list when each card is built.
        val jobCardModels = value.map { response ->
            response.toJobCardItem(owner.selectedCategories ?: emptyList())
        }
        jobPosts.addAll(jobCardModels)
        owner.updateState { it.copy(jobPosts = toMPList(jobPosts)) }
    }
}
