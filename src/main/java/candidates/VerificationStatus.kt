package candidates

/** A candidate's verification, as the candidate card reads it from Candidate.verificationStatus. */
typealias VerificationStatus = ai.ixrerio.common.enums.UserVerificationStatus
