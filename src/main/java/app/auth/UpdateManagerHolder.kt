package app.auth

import app.binding.core.BindingContainer

/** The app's Koin container, where the push service finds it too (update.UpdateManagerHolder). */
object UpdateManagerHolder {
    @JvmStatic
    fun create(): BindingContainer = update.UpdateManagerHolder.binder()
}
