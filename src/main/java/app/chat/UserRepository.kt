package app.chat

/** The user API (user data, basic users), as the job list names it. */
typealias UserRepository = ApiService
