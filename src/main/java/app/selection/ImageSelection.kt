/*
 * Pairs an image's integer id with its url for selection.
 */
package app.selection

data class ImageSelection(
    val id: Int,
    val url: String
)
