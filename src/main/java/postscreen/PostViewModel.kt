package postscreen

import app.base.FlowViewModel

/** The service creation screen's view model (app.base.FlowViewModel, from Koin). */
typealias PostViewModel = FlowViewModel

/** The service creation flow the screen's actions run on: the view model itself. */
val PostViewModel.flow: FlowViewModel get() = this
