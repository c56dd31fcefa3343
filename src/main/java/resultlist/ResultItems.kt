package resultlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.locationpicker.LocationPickerState
import app.util.AppUtils

/** The address search's list: a row per place the search found; a click hands the place to [onResultClick]. */
class ResultItems(private val kind: Int, private val state: LocationPickerState, private val onResultClick: Function1<*, *>) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val results = state.searchResults.items
        scope.items(results.size) { index -> AppUtils.ResultRow(null, results[index], onResultClick, currentComposer, 0) }
    }
}
