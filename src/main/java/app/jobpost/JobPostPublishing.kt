package app.jobpost

import app.common.runSafely
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.jobpost.updates.VariantUpdate
import kotlinx.coroutines.launch

/**
 * Publishes the job (PublishJobContinuation under runSafely). Field errors the checks or the
 * server report go beside their fields, and the wizard returns to the first step that has one.
 */
fun CreationFlow.publishJob() {
    scope.launch {
        val errors = HashMap<String, List<String>>()
        runSafely(this@publishJob, errors) { PublishJobContinuation(this@publishJob).run() }
        if (errors.isNotEmpty()) {
            val first = { key: String -> errors[key]?.firstOrNull() }
            updateState {
                val s = it as JobPostCreationStateV2
                s.copy(
                    serviceError = first("categoryId"),
                    titleError = first("title"),
                    dateError = first("startDatetime"),
                    startTimeError = first("startTime"),
                    durationError = first("estimatedDuration"),
                    addressError = first("address") ?: first("area"),
                    budgetAmountError = first("salary"),
                    descriptionError = first("description"),
                    imageError = first("imageIdList"),
                )
            }
            val s = state.value as JobPostCreationStateV2
            val step = when {
                s.serviceError != null -> JobPostVariant.Category
                s.titleError != null || s.dateError != null || s.startTimeError != null || s.durationError != null -> JobPostVariant.TitleAndDateTime
                s.addressError != null || s.budgetAmountError != null -> JobPostVariant.AddressBudgetAndGender
                else -> JobPostVariant.PaymentDescriptionAndImageSelection
            }
            updateState(VariantUpdate(step, 26))
        }
    }
}
