package data

/** The services API, as the home screen names it. */
typealias ServiceRepository = app.chat.ServiceApi
