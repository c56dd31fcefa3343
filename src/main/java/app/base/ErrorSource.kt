package app.base

import app.base.filter.FlowViewModel

/** The filter screen's view model, as its field error handlers ([ErrorHandler]) name it. */
typealias ErrorSource = FlowViewModel

/** One message of a field's validation errors, as the server and the filter's checks give them. */
typealias FieldError = String
