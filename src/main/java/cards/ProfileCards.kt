package cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.state.HomeScreenFilter
import section.CategorySection

object ProfileCards {
    /**
     * The home jobs section (AppHelpersKt.categoryPicker's), called with a composer: section.CategorySection, the
     * services section's twin, with [title] and the [viewAllLabel] button, the category [chips] (a tap hands the chip
     * to [onSelectChip]) and the carousel [carousel] fills.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun profileCard(
        modifier: Modifier, title: String, viewAllLabel: String, onViewAll: Function0<*>, chips: List<HomeScreenFilter>,
        onSelectChip: Function1<*, *>, carousel: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CategorySection(modifier, title, viewAllLabel, { onViewAll() }, chips, onSelectChip as (HomeScreenFilter) -> Unit, {},
                carousel as (Any?) -> Any?)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
