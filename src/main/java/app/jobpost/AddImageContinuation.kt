/*
 * Uploads an image through the flow's user repository, swaps the returned URL for its MEDIUM-sized
 * form while keeping the upload id, appends the result to the job-post image list and logs
 * AddImage.
 */
package app.jobpost

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.collections.toStableList
import app.common.ImageSize
import app.common.sizedImageUrl
import app.jobpost.state.JobPostCreationStateV2
import app.updates.ImagesStateUpdate

internal class AddImageContinuation(
    private val flow: CreationFlow,
    private val imageUrl: String,
    private val imageBytes: ByteArray?
) {
    suspend fun run() {
        val uploadResponse = flow.userRepository.uploadImage(imageUrl, imageBytes)
        // Transform URL to MEDIUM variant
        val mediumImage = ImageResponse(
            uploadResponse.id,
            sizedImageUrl(uploadResponse.imageUrl, ImageSize.MEDIUM)
        )
        // The image list is read only after the upload finishes. A throwing upload leaves the
        // state untouched.
        val currentList = (flow.state.value as JobPostCreationStateV2).images.items
        val newList = toStableList(currentList + mediumImage)
        flow.updateState(ImagesStateUpdate(newList, 2))
        flow.logEvent("AddImage")
    }
}
