/*
 * Renders a multi-select location picker sheet from the current filter state. The search field
 * shows the stored query, and the lists show the filtered and selected locations, each converted
 * through a remembered Mapper. Edits and picks are routed back to the store through SearchActions:
 * type 14 receives the query string and type 15 receives a PickerItem, which is reduced to its
 * text.
 */
package app.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.compose.modifier.Modifier2
import F0.FilterState
import app.i18n.platform.I18nHelper
import app.jobs2.Mapper
import app.ui.bubble.ActionBubbleScope
import app.util.ListUtils
import picker.PickerSheet
import picker.SelectionMode

/**
 * searchState must hold a FilterState, because every read casts its value to that type.
 */
class LocationDialogContent(
    val searchState: State<Any>,
    val onSearchQueryChanged: SearchScreenStore,
    val onToggleLocationSelection: MutableState<Any>
) {
    @Composable
    operator fun invoke(scope: ActionBubbleScope, modifier: Modifier2) {
        val searchPlaceholder = I18nHelper.translate("common.placeholder.search_location", arrayOf(), null)
        // Save is enabled only while at least one town is selected.
        val canSave = (this.searchState.value as FilterState).locationSelectionState.selectedLocations.items.size >= 1
        val saveLabel = I18nHelper.translate("common.button.save", arrayOf(), null)
        // The callbacks are remembered with the store as their key, so they are rebuilt only when
        // a different store is passed. The mappers are remembered without a key and stay the same
        // for as long as this composable is in the composition.
        PickerSheet(
            modifier,
            (this.searchState.value as FilterState).locationSelectionState.searchValue,
            null,
            searchPlaceholder,
            null,
            saveLabel,
            canSave,
            SelectionMode.Multi,
            ListUtils.mapAll((this.searchState.value as FilterState).locationSelectionState.filteredLocations, remember { Mapper(27) }),
            ListUtils.mapAll((this.searchState.value as FilterState).locationSelectionState.selectedLocations, remember { Mapper(28) }),
            remember(this.onSearchQueryChanged) { SearchActions(this.onSearchQueryChanged, 14) },
            remember(this.onSearchQueryChanged) { LoadingToggle(this.onSearchQueryChanged, this.onToggleLocationSelection, 1) },
            remember(this.onSearchQueryChanged) { SearchActions(this.onSearchQueryChanged, 15) }
        )
    }
}
