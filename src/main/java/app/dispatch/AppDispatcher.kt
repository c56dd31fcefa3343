package app.dispatch

/**
 * The dispatcher MainActivity gives its AppNavigator; the navigation outside the app starts its
 * intents from the navigator's host activity, so it carries no state of its own.
 */
class AppDispatcher
