/*
 * Accepts one candidate's application for the job in the current list state, then refreshes that
 * candidate's list entry.
 */
package app.applicants

import app.chat.JobApiClient
import candidate.Candidate
import candidate.CandidateListState

class ApplicantUpdateBlock(
    val repository: ApplicantsListFlow,
    val applicant: Candidate
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api: JobApiClient = repository.repository
        // The job id is read each time the block runs, not when it is built.
        val jobId = (repository.stateFlow.value as CandidateListState).jobId
        api.acceptApplication(jobId, applicant.id)
        ApplicantsListFlow.updateApplicantInList(
            repository,
            applicant
        )
    }
}
