package chat

import app.chat.data.FinalizeJobDetailsData

/** A job-details card's status, under the name MessageTimestamp takes it by: it picks the status label's colour. */
enum class CandidateViewModel {
    TODO,
    DONE,
    CANCELED,
    EXPIRED,
}

/** The job's start time (the finalized timeslot), under the name the job-details card reads it by. */
val FinalizeJobDetailsData.startsAt: Double?
    get() = timeslot
