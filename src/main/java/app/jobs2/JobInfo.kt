/*
 * Holds a job's id, title and optional rating, compared by all three.
 */
package app.jobs2

data class JobInfo(
    val id: String,
    val title: String,
    val rating: Float?
)
