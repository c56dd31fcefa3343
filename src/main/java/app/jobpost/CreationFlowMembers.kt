package app.jobpost

import app.chat.ApiClient
import app.jobpost.state.JobPostCreationStateV2
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The flow's logger. */
val CreationFlow.logger: Logger
    get() = if (kind == 0) app.jobpost.logging.JobPostFlowLog.logger else app.profile.logging.ProfileFlowLog.logger

/** The job post's state, typed (the flow built with the job post constructor). */
@Suppress("UNCHECKED_CAST")
val CreationFlow.uiState: StateFlow<JobPostCreationStateV2> get() = state as StateFlow<JobPostCreationStateV2>

/** The client that deletes an uploaded image. */
val CreationFlow.apiClient: ApiClient get() = userRepository.apiClient

/** Runs an image removal as runSafely runs any of the flow's work. */
internal suspend fun CreationFlow.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)

/** Runs an image upload as runSafely runs any of the flow's work. */
internal suspend fun CreationFlow.runSafely(block: AddImageContinuation) = app.common.runSafely(this) { block.run() }

/**
 * Publishes the job as runSafely runs any of the flow's work; the field errors a check or the server gives go, field by
 * field, to errorMap's callback for the field.
 */
internal suspend fun CreationFlow.runSafely(errorMap: Map<String, (List<String>) -> Unit>, block: PublishJobContinuation) {
    val errors = HashMap<String, List<String>>()
    app.common.runSafely(this, errors) { block.run() }
    errors.forEach { (field, messages) -> errorMap[field]?.invoke(messages) }
}

/** The flow's scope, as the order form's actions name it. */
val CreationFlow.coroutineScope: CoroutineScope get() = scope

/** Applies an update typed over nullable states (mapscreen.StateUpdater, which writes a step's errors). */
internal fun CreationFlow.updateState(function: (Any?) -> Any?) = updateState { function(it)!! }
