package app.profile2

import app.logging.LogLevel
import app.logging.Logger
import app.profile.ProfileCreationHost
import app.profile3.ProfileCreationModelState

/**
 * A profile creation step's header back handler (ProfileFlowHandler's header kinds: 3 the basic information, 0 the
 * image upload, 1 the terms, 2 the privacy policy): the flow's onBackClicked, which routes by the current step.
 */
internal class LambdaHolder(private val owner: ProfileCreationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = owner.onBackClicked()
}

/** The flow's logger, as ProfileFlowHandler's error kinds name it. */
internal val ProfileCreationViewModel.target: Logger get() = log

/** Writes without the severity check, as the callers check it first. */
internal fun Logger.logToListeners(tag: String, message: String, throwable: Throwable?, level: LogLevel) =
    processLog(level, tag, throwable, message)

/** Applies one of ProfileFlowHandler's state kinds (a step change) to the flow's state. */
internal fun ProfileCreationViewModel.updateState(handler: ProfileFlowHandler) =
    (this as ProfileCreationHost).edit { handler(this) as ProfileCreationModelState }
