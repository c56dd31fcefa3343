package app.nodes

/** A map kept as its list of entry nodes; MapIterator (kind 3) walks [nodes]. */
class ObjectMap(val nodes: Collection<Any?>)
