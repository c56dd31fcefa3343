package app.images

import app.base.FlowViewModel

/** What the service form's image grid calls back: the form's view model. */
class ImageGridCallbacks(val viewModel: FlowViewModel)
