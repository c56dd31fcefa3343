package candidate

/**
 * What a card of the candidate list is: an applicant of the job, a recommended worker to invite, or
 * the separator between the two groups (which carries no candidate).
 */
enum class CardRole {
    Applicant,
    Recommendation,
    Separator,
}
