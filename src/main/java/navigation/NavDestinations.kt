/*
 * Declares one NavDestination subclass per compose route, each giving its route name and its
 * arguments in order. An argument built with nullable = true may be absent; any other must be
 * given.
 */
package navigation

// The compose routes whose path carries values; each names its route and its arguments.

class ApplicantsListNavDestination : NavDestination("applicants", listOf(RangeRuleGroup("jobId")))

/**
 * All three chat_room arguments are nullable, so the route may be opened with any or all of them
 * left out.
 */
class ChatRoomNavDestination : NavDestination("chat_room", listOf(RangeRuleGroup("chatRoomId", nullable = true), RangeRuleGroup("jobId", nullable = true), RangeRuleGroup("variant", nullable = true)))

class FilterNavDestination : NavDestination("filter", listOf(RangeRuleGroup("variant"))) {
    companion object {
        /**
         * The same logger object as NavDestination.logger, reachable under this subclass's name.
         */
        val logger = NavDestination.logger
    }
}

/**
 * An empty list: home_screen carries no values in its path.
 */
class HomeScreenNavDestination : NavDestination("home_screen", emptyList())

class JobPostDetailsNavDestination : NavDestination("job_post_details", listOf(RangeRuleGroup("jobId")))

class ProfileCreationNavDestination : NavDestination("profile_creation", emptyList()) {
    companion object {
        val logger = NavDestination.logger
    }
}

class ProfileDetailsNavDestination : NavDestination("profile_details", listOf(RangeRuleGroup("profileId"))) {
    companion object {
        val logger = NavDestination.logger
    }
}

class ServiceCreationNavDestination : NavDestination("service_creation", listOf(RangeRuleGroup("serviceId", nullable = true), RangeRuleGroup("editMode", nullable = true)))

class ServiceDetailsNavDestination : NavDestination("service_details", listOf(RangeRuleGroup("serviceId")))

class ServiceOrderDetailsNavDestination : NavDestination("service_order_details", listOf(RangeRuleGroup("serviceOrderId")))
