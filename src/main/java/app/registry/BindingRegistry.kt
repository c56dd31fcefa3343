package app.registry

import app.binding.context.currentBindingContainer
import org.koin.core.Koin

/** The container the Application started Koin with, as flows look it up. */
object BindingRegistry {
    @JvmStatic
    fun current(): Koin = currentBindingContainer()
}
