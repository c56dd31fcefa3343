/*
 * Runs cleanup only after the transition has settled. It releases every listed page from the
 * tracker's registry, then drops every stored offset except the target page's.
 */
package app.pager

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import app.model.SelectedItem

class PruneStaleEntries(
    private val pagerState: Transition<SelectedItem>,
    private val offsets: MutableMap<String, Float>,
    private val pages: State<List<SelectedItem>>,
    private val tracker: ScreenState,
) {

    suspend fun run() {
        if (pagerState.currentState == pagerState.targetState) {
            for (page in pages.value) {
                tracker.registry().release(page)
            }
            // Keys are collected first, so offsets is not modified while its entries are being
            // iterated.
            val preserved = LinkedHashMap<String, Float>()
            offsets.entries.forEach { entry ->
                if (entry.key != pagerState.targetState.key) {
                    preserved[entry.key] = entry.value
                }
            }
            preserved.entries.forEach {
                offsets.remove(it.key)
            }
        }
    }

}
