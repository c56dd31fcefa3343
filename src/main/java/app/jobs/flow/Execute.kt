package app.jobs.flow

import app.common.CandidateViewModel
import flow.FlowTasks

/** Runs [block] for the job list with its loading and error handling (runSafely). */
internal suspend fun execute(owner: CandidateViewModel, block: suspend () -> Unit) = FlowTasks.runSafely(owner, block = block)
