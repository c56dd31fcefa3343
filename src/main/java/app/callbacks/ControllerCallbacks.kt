package app.callbacks

import app.binding.core.BindingContainer
import org.koin.core.component.KoinComponent

/**
 * What a screen controller hears and shows: errors, state changes and messages, its title, and
 * the container (Koin) it takes its dependencies from.
 */
interface ControllerCallbacks : KoinComponent {
    fun onError(errorMessage: String)

    val binding: BindingContainer

    fun onStateChanged(value: Boolean)

    fun onMessage(message: String)

    val title: String
}
