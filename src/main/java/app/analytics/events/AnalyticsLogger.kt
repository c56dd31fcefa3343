package app.analytics.events

/**
 * What flows and view models inject to report analytics; AnalyticsTracker is its implementation
 * and the track helpers cast to it.
 */
interface AnalyticsLogger
