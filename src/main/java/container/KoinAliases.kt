package container

// Koin (org.koin.core 4.0.4): the container a flow resolves its dependencies from.

typealias Container = org.koin.core.Koin
