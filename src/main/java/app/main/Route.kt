/*
 * Gives each screen of the nav graph a route string and the named arguments it declares. Screens
 * without values pass a fixed string and get an empty argument list. Screens with values go
 * through the secondary constructor, which reads both from a newly created NavDestination.
 */
package app.main

import androidx.navigation.NamedNavArgument
import navigation.ApplicantsListNavDestination
import navigation.ChatRoomNavDestination
import navigation.FilterNavDestination
import navigation.HomeScreenNavDestination
import navigation.JobPostDetailsNavDestination
import navigation.NavDestination
import navigation.ProfileCreationNavDestination
import navigation.ProfileDetailsNavDestination
import navigation.ServiceCreationNavDestination
import navigation.ServiceDetailsNavDestination
import navigation.ServiceOrderDetailsNavDestination

/**
 * The compose routes of the nav graph. A route with values takes its pattern and arguments from its
 * NavDestination, so the routes MainScreenRouter builds from a destination match it.
 */
enum class Route(val route: String, val arguments: List<NamedNavArgument> = emptyList()) {
    /**
     * A literal route like this one takes the default empty argument list.
     */
    LoginAndRegistration("login_and_registration"),
    Splash("splash"),
    ProfileCreation(ProfileCreationNavDestination()),
    ProfileDetails(ProfileDetailsNavDestination()),
    JobPostCreationV2("job_post_creation_v2"),
    ServiceCreation(ServiceCreationNavDestination()),
    JobPostDetails(JobPostDetailsNavDestination()),
    ServiceDetails(ServiceDetailsNavDestination()),
    ServiceOrderDetails(ServiceOrderDetailsNavDestination()),
    EmailVerification("email_verification"),
    ChatRoom(ChatRoomNavDestination()),
    Filter(FilterNavDestination()),
    Menu("menu"),
    Matches("matches"),
    AllJobs("all_jobs"),
    AllServices("all_services"),
    Applicants(ApplicantsListNavDestination()),
    HomeScreen(HomeScreenNavDestination()),
    ChatList("chat_list"),
    PostedJobs("posted_jobs"),
    UserServices("user_services");

    /**
     * Each destination is built once, when the enum is initialized. It is read only for its route
     * pattern and arguments, and no field keeps it.
     */
    constructor(destination: NavDestination) : this(destination.buildRoute(), destination.toNamedArguments())
}
