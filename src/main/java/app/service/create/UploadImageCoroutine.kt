/*
 * Uploads image bytes through catalog, appends the result with a medium-size URL to the state's
 * image list, then runs handleErrors in a separate state update.
 */
package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.base.FlowViewModel
import app.common.ImageSize
import app.common.buildImageUrl
import app.common.runSafely

internal suspend fun FlowViewModel.uploadImageCoroutine(
    fileName: String,
    imageBytes: ByteArray
) = runSafely {

    val res = catalog.uploadImage(fileName, imageBytes)

    val imageResponse = ImageResponse(
        id = res.id,
        imageUrl = buildImageUrl(res.imageUrl, ImageSize.MEDIUM)
    )

    val serviceCreationState = state.value

    // The new image goes at the end, so earlier images keep their order.
    val newImages = serviceCreationState.images + imageResponse

    updateState {
        copy(
            images = newImages
        )
    }

    updateState {
        handleErrors()
    }
}
