package actions

import app.base.filter.FlowViewModel

/**
 * A filter screen's header action, built with its kind, the filter kind and the screen's view
 * model: kind 7, the header's reset, clears every choice.
 */
class ActionLambda(private val kind: Int, private val filterKind: Any?, private val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        (viewModel as FlowViewModel).reset()
    }
}
