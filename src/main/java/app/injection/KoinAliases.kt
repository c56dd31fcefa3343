package app.injection

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias Binding = Koin

/** The Koin instance of the global context (what KoinComponent.getKoin() gives). */
fun globalInjector(): Koin = GlobalContext.get()
fun currentBinding(): Koin = GlobalContext.get()
