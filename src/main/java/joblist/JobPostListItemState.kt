/*
 * Holds display values for one job post row; imageUrl and genderPreference may be null, and
 * applicationStatus defaults to null.
 */
package joblist

import ai.ixrerio.common.enums.JobApplicationStatus
import categories.CategoryItem

data class JobPostListItemState(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val category: CategoryItem,
    val date: String,
    val time: String,
    val location: String,
    val salary: String,
    val genderPreference: String?,
    val applicationStatus: JobApplicationStatus? = null,
)
