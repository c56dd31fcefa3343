package app.base

import app.common.CandidateViewModel

/** Runs a step of a flow with the app's loading and error handling (app.common.runSafely). */
suspend fun CandidateViewModel.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)
