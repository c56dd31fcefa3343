/*
 * Holds a profile's job and service counts together with its member-since text.
 */
package app.profile4

data class ProfileStats(
    val completedJobs: Int,
    val postedJobs: Int,
    val completedServices: Int,
    val postedServices: Int,
    val availableJobs: Int,
    val memberSince: String
)
