package drawables

// AppCompat drawable manager under the name the callers use.

typealias DrawableManager = androidx.appcompat.widget.AppCompatDrawableManager
