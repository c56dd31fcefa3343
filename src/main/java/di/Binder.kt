package di

/** The dependency container a binding holder resolves its instances from: Koin. */
typealias Binder = org.koin.core.Koin
