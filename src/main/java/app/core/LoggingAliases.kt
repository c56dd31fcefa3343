package app.core

// The app's logging under the names the chat list screen uses.
typealias AppLog = app.logging.AppLog
typealias LoggerFactory = logging.LoggerFactory
typealias LogLevel = co.touchlab.kermit.Severity
