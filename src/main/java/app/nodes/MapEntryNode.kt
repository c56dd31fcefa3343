package app.nodes

/** One entry node of an [ObjectMap]: its key and value. */
class MapEntryNode(val key: Any?, val value: Any?)
