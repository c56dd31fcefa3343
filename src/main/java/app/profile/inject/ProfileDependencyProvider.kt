package app.profile.inject

import app.jobpost.CreationFlow

/**
 * Builds the profile details flow's collaborators from Koin: 16 the navigator, 17 analytics (the
 * profile flow uses them the other way round from the job post), 18 the clock, 19 the job client.
 */
class ProfileDependencyProvider(private val flow: CreationFlow, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        16 -> flow.binding.get<ai.ixrerio.navigation.NavigationController>()
        17 -> flow.binding.get<app.analytics.events.AnalyticsLogger>()
        18 -> kotlinx.datetime.Clock.System
        else -> flow.binding.get<app.chat.JobApiClient>()
    }
}
