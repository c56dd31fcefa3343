package jobcategories

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import app.format.UiMappers

/** A job's pictures as its lists show them. */
object JobCategories {
    /** The job's image URLs, or its category's image when it has none. */
    @JvmStatic
    fun namesOf(job: FullJobResponse, categories: List<CategoryResponse>): List<String> =
        UiMappers.resolveJobImageUrls(job, categories)
}
