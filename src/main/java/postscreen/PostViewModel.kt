package postscreen

import app.base.FlowViewModel

/** The service creation screen's view model (app.base.FlowViewModel, from Koin). */
typealias PostViewModel = FlowViewModel

/** The service creation flow the screen's actions run on: the view model itself. */
val PostViewModel.flow: FlowViewModel get() = this

/** The gallery's image provider, from Koin. */
val PostViewModel.optionsLazy: Lazy<Any> get() = lazy { getKoin().get<ai.ixrerio.android.ui.util.ImageProvider>() }

/** Opens the gallery; a picked image's bytes and file name go to [onPicked]. */
@Suppress("UNCHECKED_CAST")
fun media.ImageProvider.pickImage(onPicked: (ByteArray, String) -> Any) {
    callback = { bytes, uri -> onPicked(bytes, uri.substringAfterLast('/')) }
    (picker as androidx.activity.result.ActivityResultLauncher<String>?)?.launch("image/*")
}
