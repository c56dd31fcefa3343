package app.ui.compose

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.selection.ImageSelection
import kotlin.jvm.functions.Function1

/** Reports the captured image when its tile is clicked. */
class ImageClickHandler(
    val onImageSelected: (ImageResponse) -> Unit,
    val image: ImageResponse,
    val kind: Int,
) : Function1<ImageSelection, Unit> {
    /**
     * The clicked selection is ignored; the image captured at construction is reported instead.
     */
    override fun invoke(it: ImageSelection) {
        onImageSelected(image)
    }
}
