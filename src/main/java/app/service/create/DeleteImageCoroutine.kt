/*
 * Removes a form image by running RemoveImageCoroutine inside runSafely for the same view model.
 */
package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.base.FlowViewModel

class DeleteImageCoroutine(
    private val viewModel: FlowViewModel,
    private val image: ImageResponse
) {
    suspend fun invoke() {
        runSafely(viewModel, suspend { RemoveImageCoroutine(viewModel, image).invoke() })
    }
}
