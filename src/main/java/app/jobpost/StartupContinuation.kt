package app.jobpost

import app.collections.toStableList
import app.common.runSafely
import app.jobpost.state.JobPostCreationStateV2

/** The job post flow's first load: the categories to pick from, then the poster. */
internal class StartupContinuation(private val flow: CreationFlow) {
    suspend fun run() {
        runSafely(flow) {
            val categories = flow.userRepository.getCategories()
            flow.updateState { (it as JobPostCreationStateV2).copy(availableServices = toStableList(categories)) }
        }
        runSafely(flow) {
            val user = flow.userRepository.getUserData()
            val poster = flow.userRepository.getUser(user.userId)
            flow.updateState { (it as JobPostCreationStateV2).copy(posterInformation = poster) }
        }
    }
}
