package drawables

// AppCompat drawable manager under the name the callers use.

typealias DrawableManager = androidx.appcompat.widget.AppCompatDrawableManager

/** getDrawable for the lowered callers whose context parameter is typed nullable. */
fun DrawableManager.getDrawable(context: android.content.Context?, resId: Int): android.graphics.drawable.Drawable? =
    getDrawable(context!!, resId)
