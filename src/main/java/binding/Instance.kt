package binding

import app.binding.BindingHolder
import org.koin.core.parameter.parametersOf

/** Resolves an instance from the holder's container, handing the holder to its definition. */
inline fun <reified T : Any> BindingHolder.instance(): T = getBinding().get(parameters = { parametersOf(this) })
