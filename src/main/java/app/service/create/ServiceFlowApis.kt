package app.service.create

import app.base.FlowViewModel
import app.chat.ApiClient
import app.chat.ServiceApi
import androidx.lifecycle.viewModelScope
import app.service.request.FormRequest
import kotlinx.coroutines.launch
import org.koin.core.component.get

// The clients the service creation flow calls, from Koin, and its runSafely. Named in build/excluded.txt until
// app/chat/ServiceApi.kt, app/chat/ApiClient.kt and app/common/CommonUtils.kt are in the build (other branches).

/** The services API (create, update, activate, load a service). */
val FlowViewModel.service: ServiceApi get() = get()

/** Loads the categories and deletes images. */
val FlowViewModel.repository: ApiClient get() = get()

/** Uploads images. */
val FlowViewModel.catalog: ApiClient get() = get()

/** Runs a step of the flow with the app's loading and error handling. */
internal suspend fun FlowViewModel.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)

internal suspend fun runSafely(viewModel: FlowViewModel, block: suspend () -> Unit) = app.common.runSafely(viewModel, block)

/** Opens the form as the route asks (a new service, or the service to edit) and loads what it needs. */
fun FlowViewModel.start(request: FormRequest) {
    viewModelScope.launch { SubmitFormCoroutine(this@start, request).invoke() }
}

/** Adds a picked image to the service: it is uploaded, then shown in the form. */
fun FlowViewModel.addImage(imageBytes: ByteArray, fileName: String) {
    viewModelScope.launch { uploadImageCoroutine(fileName, imageBytes) }
}
