/*
 * Ties a lifecycle observer to a composable's time in composition.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Registers [observer] with the owner's lifecycle while this is in composition. */
@Composable
fun ObserveLifecycle(lifecycleOwner: LifecycleOwner, observer: LifecycleObserver) {
    // Keyed on both owner and observer, so a change in either removes the old registration and
    // adds the new one.
    DisposableEffect(lifecycleOwner, observer) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)
        // The observer is removed from the same lifecycle object it was added to, captured at
        // registration.
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Does the same registration, for a store that observes the lifecycle.
 */
@Composable
fun BindStoreToLifecycle(lifecycleOwner: LifecycleOwner, store: LifecycleObserver) = ObserveLifecycle(lifecycleOwner, store)
