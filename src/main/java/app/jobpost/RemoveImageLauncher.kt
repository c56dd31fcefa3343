/*
 * Removes an image by submitting its id to the API. It then rebuilds the image list from current
 * state without that image and applies the list with SelectionUpdate kind 1.
 */
package app.jobpost

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.collections.ListUtils
import app.common.runSafely
import app.base.SelectionUpdate
import app.jobpost.state.JobPostCreationStateV2

class RemoveImageLauncher(
    private val owner: CreationFlow,
    private val image: ImageResponse
) {

    suspend operator fun invoke() {
        owner.runSafely {
            owner.apiClient.submitAction(image.id)
            // State is read after the API call returns, and minus drops only the first item equal
            // to the image.
            val updatedImages = ListUtils.wrap((owner.state.value as JobPostCreationStateV2).images.items - image)
            owner.updateState(SelectionUpdate(updatedImages, 1))
            owner.logEvent("RemoveImage")
        }
    }
}
