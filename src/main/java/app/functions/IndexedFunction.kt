package app.functions

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant

/**
 * The job post flow's argument-free functions, chosen by [index]: 7 clears the wizard once the job
 * is published, 8 opens its first step, 12 maps an image to its id.
 */
@Suppress("UNCHECKED_CAST")
class IndexedFunction<T>(private val index: Int) : Function1<Any?, T> {
    override fun invoke(arg: Any?): T = when (index) {
        7 -> JobPostCreationStateV2()
        8 -> (arg as JobPostCreationStateV2).copy(
            variant = JobPostVariant.Category,
            numberOfSteps = JobPostVariant.entries.size,
            currentStep = 1,
            positiveButtonVisible = true,
            positiveButtonEnabled = true,
            positiveButtonText = I18nHelper.translate("common.button.next_job_information"),
            negativeButtonVisible = false,
        )
        else -> (arg as ImageResponse).id
    } as T
}
