package app.auth

import app.binding.core.BindingContainer
import org.koin.mp.KoinPlatformTools

/** The app's Koin container, from the platform's global context (what KoinComponents resolve from). */
object UpdateManagerHolder {
    @JvmStatic
    fun create(): BindingContainer = KoinPlatformTools.defaultContext().get()
}
