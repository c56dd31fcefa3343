package app.util3

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import chips.ChipItem
import frame.ContentFrame
import i18n.Strings
import menu.MenuContent
import menu.MenuState
import section.CategorySection

// AppHelpers' services section and content frame (README: files still out).
object AppHelpers {

    @Composable
    fun renderServicesSection(
        modifier: Modifier = Modifier,
        items: List<Any>,
        onSelectService: (Any) -> Unit,
        services: List<CategoryResponse>,
        selectedService: CategoryResponse?,
        onSelectService2: (Any) -> Unit,
        onViewAll: () -> Unit
    ) {
        val categoryItems = services.map { categoryResponse ->
            ChipItem(
                categoryResponse.name,
                categoryResponse.id,
                selectedService != null && selectedService.id == categoryResponse.id
            )
        }

        // A chip whose id matches no service is ignored.
        val onSelectItem = remember(onSelectService2, services) {
            { categoryItem: ChipItem ->
                val service = services.firstOrNull { it.id == categoryItem.id }
                if (service != null) onSelectService2(service)
            }
        }
        // Indexes past the end of items open "view all".
        val onItemAction = remember(onSelectService, items, onViewAll) {
            { index: Int ->
                if (index < items.size) onSelectService(items[index]) else onViewAll()
            }
        }

        CategorySection(
            Modifier.fillMaxWidth().then(modifier),
            Strings.get("common.label.services", arrayOf(), null),
            Strings.get("common.label.view_all", arrayOf(), null),
            onViewAll,
            categoryItems,
            onSelectItem,
            onItemAction
        )
    }

    @Composable
    fun renderContentFrame(
        modifier: Modifier = Modifier,
        handler: MenuState,
        onItemSelected: (Any?) -> Unit
    ) {
        ContentFrame(modifier) {
            MenuContent(handler, onItemSelected)
        }
    }
}
