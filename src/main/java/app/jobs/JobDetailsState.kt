package app.jobs

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.UserVerificationStatus
import app.chat.session.MPList
import app.collections.toStableList
import app.common.CommonUtils
import app.common.ImageSize
import app.common.ScreenState
import app.common.UiState
import app.format.UiMappers
import app.i18n.platform.I18nHelper

/** Who posted a job, as the job details show them. */
data class JobPoster(
    val id: String,
    val imageUrl: String?,
    val name: String,
    val rating: Float?,
    val verificationStatus: UserVerificationStatus,
)

/**
 * A job's details as their screen shows them: its images and texts, who posted it, and what the
 * user can do with it (apply, wait, open its chat room or the list of them).
 */
data class JobDetailsState(
    override val screenState: ScreenState,
    val jobId: String,
    val title: String,
    val images: MPList<String>,
    val jobAction: JobAction?,
    val jobPoster: JobPoster,
    val location: String? = null,
    val startTime: String? = null,
    val startDate: String? = null,
    val jobSalary: String? = null,
    val description: String? = null,
    val category: CategoryResponse? = null,
    val genderPreference: String? = null,
) : UiState {
    /** These details filled from the job, its poster and the action the server offers the user. */
    fun withDetails(
        job: FullJobResponse,
        categories: List<CategoryResponse>,
        poster: BasicUserResponse,
        action: JobAction,
    ): JobDetailsState = copy(
        jobId = job.id,
        title = job.title,
        images = toStableList(
            UiMappers.resolveJobImageUrls(job, categories).map { CommonUtils.buildImageUrl(it, ImageSize.EXTRA_LARGE) }
        ),
        jobAction = action,
        jobPoster = JobPoster(poster.id, poster.profileImageUrl, poster.fullName.orEmpty(), poster.rating, poster.verificationStatus),
        location = job.area,
        startTime = UiMappers.formatStartTime(job.timeConstraintType, job.startDatetime),
        startDate = UiMappers.formatTimeRange(job.timeConstraintType, job.startDatetime, job.estimatedDuration),
        jobSalary = UiMappers.formatSalary(job.salary, job.salaryType),
        description = job.description,
        category = UiMappers.findSelectedCategory(job.categoryId, categories),
        // The gender the job prefers, none when any will do.
        genderPreference = when (job.preferredGender) {
            GenderPreference.MALE -> I18nHelper.translate("common.label.male")
            GenderPreference.FEMALE -> I18nHelper.translate("common.label.female")
            else -> null
        },
    )
}
