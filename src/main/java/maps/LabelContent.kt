package maps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import material.emit

/** An icon button's content (kind 5: app.jobs2.SwitchedUiAction's navigation icon): the icon with its description. */
class LabelContent(private val kind: Int, private val icon: ImageVector, private val description: String?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { Icon(icon, description) }
}
