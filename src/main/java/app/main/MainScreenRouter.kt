/*
 * Turns the destination held in a shared mutable state into a call on the navigation controller.
 * route reads state.value and matches its runtime type. It then navigates either to a fixed route
 * string from Route or to a route built from the destination's own data by the matching
 * NavDestination helper. The login and home branches also empty the back stack, so that screen
 * becomes the only entry. A null or unmatched value only logs.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.all_services.navigation.AllServicesDestination
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.chat_list.navigation.ChatListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.email_verification.navigation.EmailVerificationDestination
import app.flow.filter.navigation.FilterDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import app.flow.menu.navigation.MenuDestination
import ai.ixrerio.navigation.Destination
import app.flow.posted_jobs.navigation.PostedJobsDestination
import app.flow.profile_creation.navigation.ProfileCreationDestination
import app.flow.profile_details.navigation.ProfileDetailsDestination
import app.flow.service_creation.navigation.ServiceCreationDestination
import app.flow.service_details.navigation.ServiceDetailsDestination
import app.flow.service_order_details.navigation.ServiceOrderDetailsDestination
import app.flow.user_services.navigation.UserServicesDestination
import logging.Logger
import logging.d
import logging.shared
import navigation.ApplicantsListNavDestination
import navigation.ChatRoomNavDestination
import navigation.FilterNavDestination
import navigation.HomeScreenNavDestination
import navigation.JobPostDetailsNavDestination
import navigation.ProfileCreationNavDestination
import navigation.ProfileDetailsNavDestination
import navigation.ServiceCreationNavDestination
import navigation.ServiceDetailsNavDestination
import navigation.ServiceOrderDetailsNavDestination

/**
 * The state is only read here, never cleared or reset. Calling route twice with the same value
 * therefore navigates twice, except where launchSingleTop stops a duplicate on top.
 */
internal class MainScreenRouter(
    private val navigator: NavHostController,
    private val state: MutableState<Destination?>,
) {
    /**
     * state.value is read again inside several branches for the cast. If the value changes between
     * the is-check and that read, the cast throws ClassCastException.
     */
    suspend fun route() {
        Logger.shared.d("MainScreen") { "route state: $state" }
        // The first matching is-branch wins. A null value matches no is-check and falls through to
        // else.
        when (state.value) {
            is LoginAndRegistrationDestination -> {
                navigator.navigate(
                    Route.LoginAndRegistration.route,
                    navOptions {
                        // Pops everything up to and including the graph root. Afterwards the back
                        // stack holds only the login screen, and Back has no earlier screen to
                        // return to.
                        popUpTo(navigator.graph.id) {
                            inclusive = true
                        }
                        // If the login route is already on top, for example when route runs again
                        // with the same state, no second copy is pushed.
                        launchSingleTop = true
                    }
                )
            }

            is HomeScreenDestination -> {
                // Unlike login, the route is built from the destination's data, but the stack is
                // cleared and the duplicate is guarded in the same way.
                navigator.navigate(
                    HomeScreenNavDestination().buildRouteFor(state.value as HomeScreenDestination),
                    navOptions {
                        popUpTo(navigator.graph.id) {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                )
            }

            is AllJobsDestination -> {
                // This is a fixed route with no arguments, so nothing from the destination object
                // is carried over. It pushes onto the existing stack with default options, as do
                // the other fixed-route branches below.
                navigator.navigate(Route.AllJobs.route)
            }

            is AllServicesDestination -> {
                navigator.navigate(Route.AllServices.route)
            }

            is JobPostDetailsDestination -> {
                // A new helper builds a route string from this destination's fields on each call.
                // The screen receives its data only through that string, and the entry is pushed
                // with default options.
                navigator.navigate(
                    JobPostDetailsNavDestination()
                        .buildRouteFor(state.value as JobPostDetailsDestination)
                )
            }

            is ServiceDetailsDestination -> {
                navigator.navigate(
                    ServiceDetailsNavDestination()
                        .buildRouteFor(state.value as ServiceDetailsDestination)
                )
            }

            is ServiceOrderDetailsDestination -> {
                navigator.navigate(
                    ServiceOrderDetailsNavDestination()
                        .buildRouteFor(state.value as ServiceOrderDetailsDestination)
                )
            }

            is ProfileCreationDestination -> {
                navigator.navigate(
                    ProfileCreationNavDestination()
                        .buildRouteFor(state.value as ProfileCreationDestination)
                )
            }

            is ProfileDetailsDestination -> {
                navigator.navigate(
                    ProfileDetailsNavDestination()
                        .buildRouteFor(state.value as ProfileDetailsDestination)
                )
            }

            is PostedJobsDestination -> {
                navigator.navigate(Route.PostedJobs.route)
            }

            is JobPostCreationV2Destination -> {
                navigator.navigate(Route.JobPostCreationV2.route)
            }

            is ServiceCreationDestination -> {
                navigator.navigate(
                    ServiceCreationNavDestination()
                        .buildRouteFor(state.value as ServiceCreationDestination)
                )
            }

            is ApplicantsListDestination -> {
                navigator.navigate(
                    ApplicantsListNavDestination()
                        .buildRouteFor(state.value as ApplicantsListDestination)
                )
            }

            is ChatRoomDestination -> {
                navigator.navigate(
                    ChatRoomNavDestination()
                        .buildRouteFor(state.value as ChatRoomDestination)
                )
            }

            is ChatListDestination -> {
                navigator.navigate(Route.ChatList.route)
            }

            is MenuDestination -> {
                navigator.navigate(Route.Menu.route)
            }

            is EmailVerificationDestination -> {
                navigator.navigate(Route.EmailVerification.route)
            }

            is FilterDestination -> {
                navigator.navigate(
                    FilterNavDestination()
                        .buildRouteFor(state.value as FilterDestination)
                )
            }

            is UserServicesDestination -> {
                navigator.navigate(Route.UserServices.route)
            }

            else -> {
                // This catches null and any destination type not listed above. Nothing navigates,
                // so a new destination type is unreachable until it gets its own branch.
                Logger.shared.d("MainScreen") { "No route found for ${state.value}" }
            }
        }
    }
}
