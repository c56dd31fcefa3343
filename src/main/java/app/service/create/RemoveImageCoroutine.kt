/*
 * Removes an image on the server, then drops it from the form's images and turns upload back on
 * while fewer than five remain.
 */
package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.exception.impl.ImageNotFoundException
import app.base.FlowViewModel

class RemoveImageCoroutine(
    private val viewModel: FlowViewModel,
    private val image: ImageResponse
) {
    suspend fun invoke() {
        try {
            viewModel.repository.submitAction(image.id)
        } catch (e: ImageNotFoundException) {
            if (!viewModel.state.value.editMode)
                throw e
            viewModel.logger.error(e) { "Unable to remove image in edit mode, it might be an old one" }
        }
        val updatedImages = viewModel.state.value.images.minus(image)
        viewModel.updateState(SetImages(updatedImages))
        // State is read after SetImages, so the count includes the removal: five images minus one
        // leaves four, which enables upload.
        val enabled = viewModel.state.value.images.size < 5
        viewModel.updateState {
            copy(imageUploadEnabled = enabled)
        }
    }
}
