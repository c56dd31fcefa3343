package D

/** The restart class of the composables that take only a modifier (all services is its kind 6), under its shrunk name. */
typealias v_2 = app.ui.compose.ComposeRestartDispatcher
