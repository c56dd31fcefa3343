package app.jobpost.updates

import app.common.ScreenState
import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.profile4.ProfileDetailsState

/** Sets a flag of a flow's state: 7 the job post's loading, 15 the profile's loading. */
class FlagUpdate(private val index: Int, private val flag: Boolean) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        val screenState = if (flag) ScreenState.Loading else ScreenState.Default
        return when (index) {
            7 -> (arg as JobPostCreationStateV2).copy(screenState = screenState)
            else -> (arg as ProfileDetailsState).copy(screenState = screenState)
        }
    }
}

/** Sets a text of the job post's state: 17 a message, 18 an error. */
class TextUpdate(private val text: String?, private val index: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any = when (index) {
        17 -> (arg as JobPostCreationStateV2).copy(screenState = ScreenState.Success(text))
        else -> (arg as JobPostCreationStateV2).copy(screenState = ScreenState.Error(text))
    }
}

/**
 * Moves the wizard to [variant] (index 26): the step number and its buttons follow the step, with
 * the first commit's labels (on to the job's information, next, preview, post; previous, and edit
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
