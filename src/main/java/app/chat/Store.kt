package app.chat

/** Categories and towns, as the job list names their client. */
typealias Store = ApiClient
