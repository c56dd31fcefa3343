package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import material.emit

/** A button's label (the section's action 3, the action buttons' negative 4 and positive 5): the text alone. */
class LabelContent(private val text: String?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) { Text(text ?: "") }
}
