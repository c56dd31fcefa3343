package app.binding

/** Binds a component to the events it handles. */
interface EventBinding
