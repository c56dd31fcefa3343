package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A message for the screen shown (e.g. after a job was posted), one stream for the app. */
class ScreenEvents {
    private val mutableEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val events: SharedFlow<String> = mutableEvents

    fun post(message: String) {
        mutableEvents.tryEmit(message)
    }
}
