package j9

/** Ktor's retry should-retry context under its shrunk name. */
typealias T_2 = io.ktor.client.plugins.HttpRetryShouldRetryContext
