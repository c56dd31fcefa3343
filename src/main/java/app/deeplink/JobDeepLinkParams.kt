package app.deeplink

/** A job's details parameters (app.jobs.JobDeepLinkParams) under the name this package uses. */
typealias JobDeepLinkParams = app.jobs.JobDeepLinkParams
