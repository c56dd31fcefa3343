package data

/** Categories and towns, as the home screen names their client. */
typealias CategoryRepository = app.chat.ApiClient
