package app.jobs.flow

import app.common.CandidateViewModel
import app.common.runSafely

/** Runs [block] for the job list with its loading and error handling (runSafely). */
internal suspend fun execute(owner: CandidateViewModel, block: suspend () -> Unit) = runSafely(owner, block)
