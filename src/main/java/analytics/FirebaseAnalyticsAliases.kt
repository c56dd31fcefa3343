package analytics

// Firebase Analytics' connector (firebase-measurement-connector 19.0.0) under the names the callers use.
typealias EventLogger = com.google.firebase.analytics.connector.AnalyticsConnector
typealias EventLoggerImpl = com.google.firebase.analytics.connector.AnalyticsConnector
