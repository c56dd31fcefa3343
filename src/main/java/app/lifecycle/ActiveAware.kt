package app.lifecycle

/** Hears when its screen becomes active (shown) or inactive. */
interface ActiveAware {
    fun onActiveChanged(isActive: Boolean)
}
