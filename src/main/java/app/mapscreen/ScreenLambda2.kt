package app.mapscreen

import app.base.filter.FlowViewModel

/** A filter screen's header navigation, built with the screen's view model and its kind: kind 3 closes the screen. */
class ScreenLambda2(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (viewModel as FlowViewModel).navigateBack()
    }
}
