/*
 * Declares three deep-link routes, each a path segment, the one query parameter it needs and the
 * destination built from the link's parameters.
 */
package ai.ixrerio.navigation

import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.profile_details.navigation.ProfileDetailsDestination
import app.flow.service_details.navigation.ServiceDetailsDestination

/**
 * The deep links the app opens, tried in this order.
 */
object DeepLinkTemplates {
    /**
     * create hands the link's parameters, such as jobId, to the destination's initial state.
     */
    val job = Route("job", listOf("jobId")) { JobPostDetailsDestination(it) }

    val profile = Route("profile", listOf("profileId")) { ProfileDetailsDestination(it) }

    val service = Route("service", listOf("serviceId")) { ServiceDetailsDestination(it) }

    val templates: List<Route> = listOf(job, profile, service)
}
