package resources

// The Ktor client's (3.1.3) Resources plugin under the name the callers use.

typealias ResourcesPlugin = io.ktor.client.plugins.resources.Resources
