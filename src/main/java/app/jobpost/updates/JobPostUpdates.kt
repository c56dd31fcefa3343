package app.jobpost.updates

import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.jobs.LoadingStateReducer
import app.jobs.StateReducer

/** Sets the loading of a flow's state (7 the job post's, 15 the profile's): LoadingStateReducer under this name. */
fun FlagUpdate(index: Int, flag: Boolean): (Any) -> Any = { LoadingStateReducer(index, flag)(it)!! }

/** Sets the job post's message (17) or error (18): StateReducer under this name. */
fun TextUpdate(text: String?, index: Int): (Any) -> Any = { StateReducer(text.orEmpty(), index)(it)!! }

/**
 * Moves the wizard to [variant] (index 26): the step number and its buttons follow the step, with
 * the labels (on to the job's information, next, preview, post; previous, and edit
 * on the summary); the first step has no negative button.
 */
class VariantUpdate(private val variant: JobPostVariant, private val index: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        val state = arg as JobPostCreationStateV2
        return state.copy(
            variant = variant,
            currentStep = variant.ordinal + 1,
            negativeButtonVisible = variant != JobPostVariant.Category,
            negativeButtonEnabled = true,
            negativeButtonText = app.i18n.platform.I18nHelper.translate(
                if (variant == JobPostVariant.Summary) "common.button.edit" else "common.button.previous"
            ),
            positiveButtonEnabled = true,
            positiveButtonText = app.i18n.platform.I18nHelper.translate(
                when (variant) {
                    JobPostVariant.Category -> "common.button.next_job_information"
                    JobPostVariant.TitleAndDateTime, JobPostVariant.AddressBudgetAndGender -> "common.button.next"
                    JobPostVariant.PaymentDescriptionAndImageSelection -> "common.button.preview_job"
                    JobPostVariant.Summary -> "common.button.post_job"
                }
            ),
        )
    }
}

/** Builds the job post flow's collaborators from Koin: 20 analytics, 21 the navigator, 22 the clock. */
class JobPostDependencyProvider(private val flow: CreationFlow, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        20 -> flow.binding.get<app.analytics.events.AnalyticsLogger>()
        21 -> flow.binding.get<ai.ixrerio.navigation.NavigationController>()
        else -> kotlinx.datetime.Clock.System
    }
}
