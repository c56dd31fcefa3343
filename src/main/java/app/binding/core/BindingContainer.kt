package app.binding.core

/** The Koin container a BindingHolder resolves its dependencies from. */
typealias BindingContainer = org.koin.core.Koin
