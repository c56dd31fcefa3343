package app.jobs2

import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.UserVerificationStatus
import app.category.CategoryItem

/**
 * A job as [JobCard] lays it out: its pictures and title, who posted it, its place, day, hours and pay (each a text
 * as shown), the gender it prefers and its description when given, its category and what the user can do with it.
 */
data class Booking(
    val images: List<String>,
    val title: String,
    val posterName: String,
    val posterImageUrl: String?,
    val posterSubtitle: String?,
    val posterRating: Float?,
    val posterVerificationStatus: UserVerificationStatus,
    val location: String,
    val date: String,
    val duration: String,
    val salary: String,
    val genderPreference: String?,
    val description: String?,
    val category: CategoryItem?,
    val action: JobAction?,
)
