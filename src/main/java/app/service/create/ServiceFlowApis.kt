package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.base.FlowViewModel
import app.chat.ApiClient
import app.chat.ServiceApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.coroutines.Continuation

// The clients the service creation flow calls, from Koin, its runSafely, and what its buttons and the image
// picker start.

/** The services API (create, update, activate, load a service). */
val FlowViewModel.service: ServiceApi get() = get()

/** Loads the categories and deletes images. */
val FlowViewModel.repository: ApiClient get() = get()

/** Uploads images. */
val FlowViewModel.catalog: ApiClient get() = get()

/** Runs a step of the flow with the app's loading and error handling. */
internal suspend fun FlowViewModel.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)

@JvmName("runSafelyFor")
internal suspend fun runSafely(viewModel: FlowViewModel, block: suspend () -> Unit) = app.common.runSafely(viewModel, block)

/** Adds a picked image to the service: it is uploaded, then shown in the form. */
fun FlowViewModel.addImage(imageBytes: ByteArray, fileName: String) {
    viewModelScope.launch { uploadImageCoroutine(fileName, imageBytes) }
}

/** Deletes an uploaded image and takes it off the service's images. */
fun FlowViewModel.removeImage(image: ImageResponse) {
    viewModelScope.launch { DeleteImageCoroutine(this@removeImage, image).invoke() }
}

/** Creates the service (createServiceCoroutine), as the summary step's positive button launches it. */
class CreateServiceCoroutine(private val flow: FlowViewModel, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.createServiceCoroutine()
}

/** Saves an edited service (patchServiceCoroutine), as the form step's positive button launches it in edit mode. */
class PatchServiceCoroutine(private val flow: FlowViewModel, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.patchServiceCoroutine()
}
