package app.data

/** The job endpoints the job post flow calls. */
typealias JobApi = app.chat.JobApiClient

/** The user endpoints the profile flows call. */
typealias ProfileApi = app.chat.ApiService
