package di

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias Binder = org.koin.core.Koin
