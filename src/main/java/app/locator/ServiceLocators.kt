package app.locator

import app.binding.context.currentBindingContainer
import app.di.ServiceLocator

/** The container the Application started Koin with. */
fun serviceLocator(): ServiceLocator = currentBindingContainer()
