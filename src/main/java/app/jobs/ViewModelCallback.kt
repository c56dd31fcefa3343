package app.jobs

/**
 * A deferred step of the e-mail verification flow: kind 1 shows the resend button again (five minutes after
 * a new e-mail was asked for).
 */
class ViewModelCallback(private val viewModel: EmailVerificationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) viewModel.updateState { copy(buttonVisible = true) }
    }
}
