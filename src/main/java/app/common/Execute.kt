package app.common

import flow.FlowTasks

/** Runs [block] for the job list with its loading and error handling (runSafely). */
suspend fun execute(owner: CandidateViewModel, block: suspend () -> Unit) = FlowTasks.runSafely(owner, block = block)
