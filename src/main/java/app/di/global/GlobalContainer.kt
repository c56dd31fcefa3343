package app.di.global

import app.di.Container
import org.koin.core.context.GlobalContext

/** The app's Koin container. */
fun globalContainer(): Container = GlobalContext.get()
