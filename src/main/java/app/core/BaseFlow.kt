package app.core

/** The flows' base class. */
typealias BaseFlow = ComponentBase
