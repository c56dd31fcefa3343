package textmodel

import androidx.compose.ui.text.LinkAnnotation
import ui.composables.LinkListener

/** A link in a text (Compose's LinkAnnotation) as the platform click span reads it. */
class TextLink(val annotation: LinkAnnotation) {
    /** The link's interaction listener, called with this link; null when the link has none. */
    val listener: LinkListener?
        get() = annotation.linkInteractionListener?.let { l -> LinkListener { l.onClick(annotation) } }
}
