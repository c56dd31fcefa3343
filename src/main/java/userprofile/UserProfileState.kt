package userprofile

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.GenderPreference
import dropdown.DropdownItem

/** What ComposeScreens.UserProfileCard shows of a user: the user, the options of their list, town, preferences and texts. */
data class UserProfileState(
    val user: BasicUserResponse?,
    val items: List<String>,
    val city: TownResponse?,
    val cityName: String?,
    val genderPreference: GenderPreference,
    val availability: DropdownItem?,
    val jobStats: String?,
    val description: String?,
    val languages: List<String>?,
    val subscriptionInfo: String?,
    val followInfo: String?,
)
