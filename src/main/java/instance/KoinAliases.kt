package instance

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias FactoryInstance<T> = org.koin.core.instance.FactoryInstanceFactory<T>
