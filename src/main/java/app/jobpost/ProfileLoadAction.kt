/*
 * Loads the category list, then the current user's model, each in its own runSafely block, and
 * pushes each result into the owner's state through a coded updater.
 */
package app.jobpost

import app.common.runSafely
import app.jobs.StateUpdateLambda
import app.mapscreen.StateUpdater

class ProfileLoadAction(
    private val owner: CreationFlow
) {

    suspend operator fun invoke() {
        owner.runSafely {
            val categories = owner.apiClient.getCategories()
            owner.updateState(StateUpdater(17, categories))
        }
        owner.runSafely {
            val userResponse = owner.userRepository.getUserData()
            // The user is fetched in two steps: first the id, then the model for that id.
            val userModel = owner.userRepository.getUser(userResponse.userId)
            owner.updateState(StateUpdateLambda(userModel, 27))
        }
    }
}
