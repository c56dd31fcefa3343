/*
 * Provides two shared spacer instances that a lazy list can call for a gap item. The type only
 * picks a when branch.
 */
package app.ui.content

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ListGap

class SpacerItem(val type: Int) {

    /**
     * These are the type 0 and type 1 instances. Any type other than 0 takes the else branch.
     */
    companion object {
        val DEFAULT_INSTANCE = SpacerItem(0)
        val ALT_INSTANCE = SpacerItem(1)
    }

    // Both variants draw the same 16dp gap
    @Composable
    fun LazyItemScope.invoke() {
        when (type) {
            0 -> ListGap(Modifier.q(16.dp))
            else -> ListGap(Modifier.q(16.dp))
        }
    }
}
