package back

import app.compose4.ContentLambda

/** The restart block of AppUtils' BackPressHandler (activity-compose's BackHandler): ContentLambda. */
@Suppress("UNCHECKED_CAST")
fun BackHandlerRestart(enabled: Boolean, onBack: Function0<*>, changed: Int, defaults: Int): ContentLambda =
    ContentLambda(enabled, onBack as () -> Unit, changed, defaults)
