/*
 * Renders one category cell in a grid. It caches a click action keyed on the callback and the
 * category, and makes the cell clickable with that action. It then draws an avatar with a label,
 * using the category name and the icon URL that the style selects.
 */
package app.compose.wrappers

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.clickable
import app.core2.UiHelpers
import app.home.state.CategoryType
import layout.GridScope
import compute.Composer
import compute.end
import runtime.SlotMarker
import ui.Modifier

class CategoryGridItem(
    val onClick: Function1<CategoryResponse, Unit>,
    val style: CategoryType,
    val tint: Long
) : Function4<GridScope, CategoryResponse, Composer, Int, Unit> {
    override fun invoke(
        gridScope: GridScope,
        category: CategoryResponse,
        composer: Composer,
        changed: Int
    ) {
        val modifier = Modifier
        composer.startReplaceGroup(-1249261977)
        val invalid = composer.changed(onClick) or composer.changedInstance(category)
        var remembered = composer.rememberedValue()
        // The action is rebuilt only when onClick or the category instance changed, or when the
        // slot is still empty on first composition; otherwise the cached lambda is reused so the
        // clickable modifier stays stable.
        if (invalid || remembered === SlotMarker.EMPTY) {
            remembered = CategoryClickAction(onClick, category, 0)
            composer.updateRememberedValue(remembered)
        }
        val action = remembered as () -> Unit
        composer.end(false)
        val selectedModifier = modifier.clickable(onClick = action)
        UiHelpers.avatarLabel(
            selectedModifier,
            category.name,
            when (style) {
                // JOBS reads the job icon and SERVICES the service icon; either may be null when
                // the image is absent, and that null is passed on unchanged.
                CategoryType.JOBS -> category.jobIconImage?.imageUrl
                CategoryType.SERVICES -> category.serviceIconImage?.imageUrl
            },
            tint,
            false,
            composer,
            0,
            16,
        )
    }
}
