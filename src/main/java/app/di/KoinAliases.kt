package app.di

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias Container = org.koin.core.Koin
typealias Injector = org.koin.core.Koin
typealias ServiceLocator = org.koin.core.Koin
