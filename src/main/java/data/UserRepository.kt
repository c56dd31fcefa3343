package data

/** The user API (user data, basic users), as the home screen names it. */
typealias UserRepository = app.chat.ApiService
