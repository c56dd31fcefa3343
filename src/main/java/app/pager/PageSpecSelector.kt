/*
 * One function object returns a page's key when kind is 0, a 700 ms fade-in when kind is 1, and a
 * 700 ms fade-out for any other kind.
 */
package app.pager

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.model.SelectedItem

class PageSpecSelector(
    private val kind: Int,
) : (Any?) -> Any? {

    companion object {
        val LABEL = PageSpecSelector(0)
        val SPRING = PageSpecSelector(1)
        val TWEEN = PageSpecSelector(2)
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Throws ClassCastException if the argument is not a SelectedItem.
        0 -> (p1 as SelectedItem).key
        1 -> fadeIn(tween(700))

        else -> fadeOut(tween(700))
    }
}
