package app.di.registry

// Koin's scope registry (org.koin.core.registry 4.0.4) under the name the callers use.

typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry
