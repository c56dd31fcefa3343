package app.binding.context

import app.binding.core.BindingContainer
import org.koin.core.context.GlobalContext

/** The container the Application started Koin with. */
fun currentBindingContainer(): BindingContainer = GlobalContext.get()
