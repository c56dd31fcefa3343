package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import category.Kind
import model.CategoryItem

// AppHelpers' composables as lowered callers (app.ui.compose.ModRule) call them: with the composer, the $changed
// flags and, where given, the $default mask (bit 0: the modifier).

/** renderClickableLabel: a pill with [text], filled when [isSelected]; a tap runs [onClick]. */
fun AppHelpers.renderClickableLabel(
    modifier: Modifier?, text: String, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = emit(composer) {
    renderClickableLabel(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, text, isSelected, onClick)
}

/** renderCategoryItem: [category]'s chip drawn as [kind]. */
fun AppHelpers.renderCategoryItem(modifier: Modifier, category: CategoryItem, kind: Kind, composer: Composer, changed: Int) =
    emit(composer) { renderCategoryItem(modifier, category, kind) }

@Suppress("UNCHECKED_CAST")
private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}
