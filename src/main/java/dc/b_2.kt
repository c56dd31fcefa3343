package dc

/** Koin's definition kind under its shrunk name. */
typealias b_2 = org.koin.core.definition.Kind
