package app.dispatch

/** Receives a component's progress: [stage] and its fraction done. */
interface Dispatchers {
    fun onProgress(stage: Int, progress: Float)
}
