package config

// The Ktor client Resources plugin's (3.1.3) instance under the name the callers use.

typealias ResourcesConfig = io.ktor.resources.Resources
