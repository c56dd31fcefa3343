/*
 * Registers a back callback with the nearest OnBackPressedDispatcher for as long as the composable
 * stays in composition, tied to the current lifecycle owner. The callback is created once;
 * recompositions hand it the latest handler and scope, and changes to enabled are pushed to it. It
 * is removed when the owner or dispatcher changes or the composable leaves.
 */
package app.job

import Z1.k_2
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow

@Composable
fun BackPressHandler(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val onBackScope = rememberCoroutineScope()
    val callback = remember {
        k_2(enabled).also {
            it.a = onBackScope
            it.b = currentOnBack.value
        }
    }
    val latestOnBack = currentOnBack.value
    // Reruns when the handler or scope changes, so the registered callback never keeps an old
    // lambda.
    remember(latestOnBack, onBackScope) {
        callback.b = currentOnBack.value
        callback.a = onBackScope
    }

    LaunchedEffect(enabled) {
        callback.isEnabled = enabled
    }

    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}
