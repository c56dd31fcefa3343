package dc

/** Koin's bean definition under its shrunk name. */
typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
