package prefs

/** The store over the app's default shared preferences. */
typealias Preferences = app.prefs.SharedPrefsStore
