package images

import app.common.ImageSize
import app.common.buildImageUrl

object ImageUrls {
    /** The URL of [url]'s image at [size]. */
    @JvmStatic fun sized(url: String, size: ImageSize): String = buildImageUrl(url, size)
}
