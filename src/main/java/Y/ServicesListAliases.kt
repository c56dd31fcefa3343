package Y

import androidx.compose.foundation.lazy.LazyListState
import app.catalog.ui.AppViewModelHolder
import app.catalog.ui.ScreenInitCoroutine
import app.catalog.ui.SelectItemsCoroutine
import kotlin.coroutines.Continuation

// The all-services screen's pieces (app.catalog.ui) under the shrunk names its composables call them by.


/** The screen's start-up effect; the continuation is the launched effect's own. */
fun i_2(screen: AppViewModelHolder, completion: Continuation<*>?): ScreenInitCoroutine = ScreenInitCoroutine(screen)

/** The effect that hands the services the list shows to [onShown]; the continuation is the launched effect's own. */
@Suppress("UNCHECKED_CAST")
fun g_2(listState: LazyListState, services: List<*>, onShown: Function1<*, *>?, completion: Continuation<*>?): SelectItemsCoroutine =
    SelectItemsCoroutine(listState, services as List<Nothing>, onShown as (Any?) -> Unit)
