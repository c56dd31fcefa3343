package app.observers

import app.events.ScreenEvents
import app.flow.ScreenFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Passes each message posted for the screen to [flow] while [scope] lives. */
fun observeScreenEvents(flow: ScreenFlow, events: ScreenEvents, scope: CoroutineScope) {
    scope.launch { events.events.collect { flow.onMessage(it) } }
}
