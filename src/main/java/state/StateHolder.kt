package state

import ai.ixrerio.navigation.Destination
import app.flow.chat_list.navigation.ChatListDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.posted_jobs.navigation.PostedJobsDestination
import app.flow.user_services.navigation.UserServicesDestination

/** The tabs of the home graph's bottom bar (bottombar.BottomItem), in the bar's order, each with the screen it opens. */
enum class StateHolder {
    Home,
    Chat,
    Hiring,
    Services;

    val destination: Destination
        get() = when (this) {
            Home -> HomeScreenDestination()
            Chat -> ChatListDestination()
            Hiring -> PostedJobsDestination()
            Services -> UserServicesDestination()
        }
}
