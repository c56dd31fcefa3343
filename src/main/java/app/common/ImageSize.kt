package app.common

/** Width in pixels asked of the image server for each size (see buildImageUrl). */
enum class ImageSize(val value: Int) {
    SMALL(128),
    MEDIUM(256),
    LARGE(512),
    EXTRA_LARGE(1024),
}
