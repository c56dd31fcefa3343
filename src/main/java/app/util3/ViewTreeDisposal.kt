/*
 * Disposes the owner of every ReleaseListener held in the tag holder of each view in a tree,
 * attaching an empty holder to views that had none.
 */
package app.util3

import android.view.View
import androidx.core.view.allViews
import pooling.ListenerHolder
import ui.ReleaseListener

// AppHelpers' disposal of a view tree's pooling listeners (README: files still out).
object AppHelpers {

    fun View.disposeViewTree() {
        for (view in allViews) {
            val listeners = view.getOrCreateViewTag().listeners
            // Runs from last to first, so the owners of later-added listeners are disposed first.
            for (i in listeners.lastIndex downTo 0) {
                (listeners[i] as ReleaseListener).owner.dispose()
            }
        }
    }
    fun View.getOrCreateViewTag(): ListenerHolder {
        var tag = getTag(2131230909) as ListenerHolder?
        if (tag == null) {
            tag = ListenerHolder().also {
                setTag(2131230909, it)
            }
        }
        return tag
    }
}
