package events

/** The flow UiHelpers.lifecycleObserver adds to its screen's lifecycle. */
typealias EventListener = uievents.UiEventSink
