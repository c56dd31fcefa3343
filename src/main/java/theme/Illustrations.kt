package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import material.emit
import runtime.UiComposer
import ui.UiModifier

/** The app's illustrations; their art is missing here, so each is a plain one-shape placeholder. */
class Illustrations private constructor() {
    /** The help banner's picture. */
    fun helpArt(modifier: UiModifier, composer: UiComposer, changed: Int) = emit(composer) {
        Box(modifier.background(AppColors.divider, CircleShape))
    }

    companion object {
        @JvmField val instance = Illustrations()
    }
}
