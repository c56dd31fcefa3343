/*
 * Holds the location picker's address search pieces. A restart block recomposes
 * LocationPickerContent with the arguments it captured. The file also provides the search field's
 * icon and the search button's translated label.
 */
package picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.locationpicker.LocationPickerState
import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import compute.Composer
import i18n.Translations
import ui.Modifier

/** The restart block of AppUtils' LocationPickerContent, the address search. */
class PickerRestart(
    private val modifier: Modifier,
    private val state: LocationPickerState,
    private val onQueryChange: Function1<*, *>,
    private val onSearch: Function0<*>,
    private val onResultClick: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The captured arguments go in LocationPickerContent's order, which differs from the
        // constructor: state comes before modifier, and onSearch before onQueryChange. Before
        // updateChangedFlags, changed or 1 sets the lowest bit.
        AppUtils.LocationPickerContent(updateChangedFlags(changed or 1), composer, state, modifier, onSearch, onQueryChange, onResultClick)
    }
}

/** The address search's pieces: the search icon in its field and the search button's label. */
object SearchLambdas {
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }

    @JvmField val buttonContent: @Composable RowScope.() -> Unit = {
        Text(Translations.translate("common.label.search", arrayOf<Any?>(), null))
    }
}
