package app.di

import app.network.ModuleDefinitions
import org.koin.dsl.module

/**
 * The network module: the app's six API clients and the Ktor HttpClient they share (built by
 * app.network.DependencyFactory id 4), as app.network.ModuleDefinitions id 22 declares them.
 */
val networkModule = module {
    ModuleDefinitions(22).invoke(this)
}
