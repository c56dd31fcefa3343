package app.jobpost

import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.jobpost.updates.VariantUpdate

/** The job post wizard's back handler (kind 2): a step back, or out of the wizard from the first. */
class JobPostCallback(private val flow: CreationFlow, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val variant = (flow.state.value as JobPostCreationStateV2).variant
        if (variant == JobPostVariant.Category) {
            flow.logEvent("ExitFlow")
            (flow.navigator.value as ai.ixrerio.navigation.NavigationController).navigateBack()
        } else {
            flow.updateState(VariantUpdate(JobPostVariant.entries[variant.ordinal - 1], 26))
        }
    }
}
