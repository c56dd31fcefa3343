/*
 * Turns a loaded ProfileResponse into the next profile details state, as a state-to-state function
 * for a state update. The town and the categories are found by id in the lists passed in beside
 * the profile. The three job lists become stable lists of id, title and rating.
 */
package app.profile.results

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.ProfileResponse
import app.collections.toStableList
import app.common.ScreenState
import app.profile4.ProfileAction
import app.profile4.ProfileDetailsJobInfo
import app.profile4.ProfileDetailsState
import app.profile4.ProfileStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Puts a loaded profile into the profile details state: its categories and home town are named
 * from the lists loaded beside it, its job counts become the stats. [index] 2 is the first load.
 */
class ProfileLoadedUpdate(
    private val profile: ProfileResponse,
    private val categories: List<CategoryResponse>,
    private val provinces: List<TownResponse>,
    private val action: ProfileAction?,
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        // The argument must be a ProfileDetailsState; any other value throws ClassCastException.
        val state = arg as ProfileDetailsState
        // One mapper serves all three job lists; a missing rating becomes 0f.
        val jobs = { list: List<ai.ixrerio.common.api.models.consumer.user.ProfileJobsInfo> ->
            toStableList(list.map { ProfileDetailsJobInfo(it.id, it.title, it.rating ?: 0f) })
        }
        // createdAt is read as epoch milliseconds and written as the full month name and a
        // four-digit year in the device's locale; a null createdAt gives an empty string.
        val memberSince = profile.createdAt?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date(it)) }.orEmpty()
        // screenState goes back to Default. The name uses displayName, then fullName, then empty.
        // The fourth stat is always 0. A hometownId missing from provinces gives an empty town.
        // The categories keep the loaded list's order, filtered to the profile's ids.
        return state.copy(
            screenState = ScreenState.Default,
            profileId = profile.id,
            name = profile.displayName ?: profile.fullName.orEmpty(),
            images = toStableList(profile.profileImageList),
            action = action,
            stats = ProfileStats(
                profile.completedJobsCountAsWorker,
                profile.completedJobsCountAsBoss,
                profile.completedServiceOrderCount,
                0,
                profile.availableJobCount,
                memberSince,
            ),
            rating = profile.rating,
            town = provinces.firstOrNull { it.id == profile.hometownId }?.name.orEmpty(),
            description = profile.description.orEmpty(),
            gender = profile.gender,
            verificationStatus = profile.verificationStatus,
            categories = toStableList(categories.filter { profile.categoryIdList.orEmpty().contains(it.id) }),
            completedJobs = jobs(profile.completedJobsAsWorker),
            postedJobs = jobs(profile.completedJobsAsBoss),
            availableJobs = jobs(profile.availableJobs),
        )
    }
}
