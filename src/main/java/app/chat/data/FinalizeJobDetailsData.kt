/*
 * Job finalization details in which every field is nullable, so any may be absent.
 */
package app.chat.data

data class FinalizeJobDetailsData(
    val message: String?,
    val latitude: Float?,
    val longitude: Float?,
    val timeslot: Double?,
    val salary: Double?,
    val salaryCurrency: String?,
)
