/*
 * Holds the arguments of one category picker call so Compose can rerun that call when its scope
 * recomposes. Compose hands this object the composer and a flags value; invoke passes all the
 * captured arguments back to categoryPicker unchanged.
 */
package carousel

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.categoryPicker
import compute.ComposeRuntimeKt

/** Restart lambda of AppHelpersKt.categoryPicker (kind 0): the same arguments again. */
class CategoryPickerRestart(
    private val modifier: Modifier,
    private val categories: List<*>,
    private val onCategoryClick: Function1<*, *>,
    private val categoryTabs: List<CategoryResponse>,
    private val selectedCategory: CategoryResponse?,
    private val onCategorySelected: Function1<*, *>,
    private val onViewAllClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored; the flags always come from the captured changed value.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 before updateChangedFlags keeps the rerun from being skipped, since the
        // skip tests in this code need that bit clear.
        categoryPicker(modifier, categories, onCategoryClick, categoryTabs, selectedCategory, onCategorySelected,
            onViewAllClick, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
