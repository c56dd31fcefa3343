/*
 * Holds the id, title and rating of one job listed on a profile.
 */
package app.profile4

data class ProfileDetailsJobInfo(
    val id: String,
    val title: String,
    val rating: Float
)
