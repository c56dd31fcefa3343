/*
 * Sends one candidate an invitation to the job held in the current list state, then updates that
 * candidate in the list.
 */
package app.applicants

import app.chat.JobApiClient
import candidate.Candidate
import candidate.CandidateListState

class ApplicantRemoveBlock(
    val repository: ApplicantsListFlow,
    val applicant: Candidate
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api: JobApiClient = repository.repository
        val jobId = (repository.stateFlow.value as CandidateListState).jobId
        api.inviteToJob(jobId, applicant.id)
        // Runs only after the API call returns, so a thrown error skips the list update.
        ApplicantsListFlow.updateApplicantInList(
            repository,
            applicant
        )
    }
}
