package scope

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry
