package jobfields

import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2

typealias JobPostForm = CreationFlow

/**
 * Shows the messages that a check or the server gives for one field of the job post beside that field; [index] is
 * the field as AppUtils.toFieldMap numbers it. The address, its coordinates and its area (4 to 7) show under the address.
 */
class FieldGetter(val form: JobPostForm, val index: Int) : (List<String>) -> Unit {
    override fun invoke(messages: List<String>) {
        val message = messages.firstOrNull()
        form.updateState { state ->
            val s = state as JobPostCreationStateV2
            when (index) {
                3 -> s.copy(serviceError = message)
                8 -> s.copy(budgetAmountError = message)
                9 -> s.copy(imageError = message)
                10 -> s.copy(titleError = message)
                11 -> s.copy(descriptionError = message)
                12, 15 -> s.copy(durationError = message)
                13 -> s.copy(dateError = message)
                14 -> s.copy(startTimeError = message)
                else -> s.copy(addressError = message)
            }
        }
    }
}
