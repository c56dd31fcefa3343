package tags

/** A tag naming a class by its simple name (AppHelpersKt.wrapSimpleClassName builds it from a service's class). */
class ClassTag(val name: String)
