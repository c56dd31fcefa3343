package app.jobpost

/** The job post flow's first load: ProfileLoadAction (the categories to pick from, then the poster). */
internal class StartupContinuation(private val flow: CreationFlow) {
    suspend fun run() = ProfileLoadAction(flow)()
}
