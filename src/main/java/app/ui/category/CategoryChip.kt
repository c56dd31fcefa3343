package app.ui.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.category.CategoryItem
import app.ui.style.ChipVariant
import app.util3.AppHelpers

/** A category's chip drawn as [variant] (AppHelpers.renderCategoryItem); none without a category. */
@Composable
fun renderCategoryItem(item: CategoryItem?, variant: ChipVariant) {
    item?.let { AppHelpers.renderCategoryItem(Modifier, it, variant) }
}
