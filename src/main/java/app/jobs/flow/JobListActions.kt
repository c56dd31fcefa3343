package app.jobs.flow

/** The job list's header actions, chosen by kind. Kind 0: back. */
class JobListActions(private val viewModel: JobPostListViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel.navigationController.navigateBack()
        else -> Unit
    }
}
