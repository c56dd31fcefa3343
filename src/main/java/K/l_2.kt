package K

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ui.CategoryListContent
import app.catalog.ui.LoadingContent
import app.i18n.platform.I18nHelper

/**
 * The all-services list (ComposeUtils.renderCategoryList's content): a top spacer, the filter button, the category
 * chips (a tap on [selected] clears it), a spacer, then one card per service. The services are the list's last items,
 * which the list's scroll effect counts back from its end to find.
 */
@Suppress("UNCHECKED_CAST")
class l_2(
    private val services: List<*>,
    private val categories: List<*>,
    private val selected: CategoryResponse?,
    private val onCategoryClick: Function1<*, *>?,
    private val onFilterClick: Function0<*>?,
    private val onItemTap: Function1<*, *>?,
    private val onServiceClick: Function1<*, *>?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        z2.H(scope, LoadingContent.lightPalette)
        scope.item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onFilterClick?.invoke() }) { Text(I18nHelper.translate("common.label.filter")) }
            }
        }
        val chips = CategoryListContent(categories as List<CategoryResponse>, selected, onCategoryClick as (CategoryResponse) -> Unit)
        scope.item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(categories.size) { index -> chips(this, index) }
            }
        }
        z2.H(scope, LoadingContent.darkPalette)
        val cards = CategoryListContent(services, onServiceClick, onItemTap, 0)
        scope.items(services.size) { index -> cards(this, index) }
    }
}
