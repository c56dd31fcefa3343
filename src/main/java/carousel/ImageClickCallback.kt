package carousel

/** A carousel page's click: the page and its image's URL go to the carousel's click callback, if it has one. */
class ImageClickCallback(
    private val onImageClick: Function2<Any?, Any?, Unit>?,
    private val imageUrl: String,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        onImageClick?.invoke(page, imageUrl)
    }
}
