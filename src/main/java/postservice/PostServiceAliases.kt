package postservice

/** The service form's state. */
typealias PostServiceState = app.service.creation.ServiceCreationState

/** The service form's steps: Category, then Details (the form) and Preview (the summary). */
typealias PostServiceStep = app.service.creation.ServiceVariant
