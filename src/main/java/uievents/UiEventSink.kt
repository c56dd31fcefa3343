package uievents

import androidx.lifecycle.LifecycleObserver

/**
 * A screen's flow that follows its screen's lifecycle: UiHelpers.lifecycleObserver adds it to the lifecycle of the
 * screen's owner while the screen is composed.
 */
interface UiEventSink : LifecycleObserver
