package app.profile.callbacks

import app.jobpost.CreationFlow

/** The profile details' back handler (kind 18): leaves the profile. */
class ProfileFlowCallback(private val flow: CreationFlow, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (flow.analytics.value as ai.ixrerio.navigation.NavigationController).navigateBack()
    }
}
