/*
 * Wraps AppCompatResources' colour state list and drawable lookups in static functions that
 * Java-style callers reach through ResourceLookup.
 */
package res

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

// AppCompat resource lookups under the names the callers use.

object ResourceLookup {
    /**
     * Returns whatever AppCompatResources returns, null included; nothing is cached here.
     */
    @JvmStatic fun colorStateList(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
    @JvmStatic fun drawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
