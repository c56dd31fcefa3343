package app.matches

import app.binding.BindingHolder

/** The instance of [T] the holder's container gives. */
internal inline fun <reified T : Any> BindingHolder.getInstance(): T = binding.get()
