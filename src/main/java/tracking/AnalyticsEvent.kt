package tracking

/**
 * An event the app reports to analytics (FlowVisited, FlowStateChanged, Login); each is a data class
 * whose toString is what the log shows.
 */
abstract class AnalyticsEvent
