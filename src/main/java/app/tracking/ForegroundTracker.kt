package app.tracking

/** Whether the observed lifecycle is started (between ON_START and ON_STOP). */
class ForegroundTracker {
    var isStarted: Boolean = false
}
