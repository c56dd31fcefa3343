package app.util2

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier

// Koin (org.koin.core 4.0.4) instance factories under the names registry.ComponentRegistry uses.

typealias LambdaHolder = InstanceFactory<*>
typealias PluralResult = SingleInstanceFactory<*>

/** The factory's bean definition. */
val InstanceFactory<*>.definition: BeanDefinition<*> get() = beanDefinition

/** The definition's primary type. */
val BeanDefinition<*>.type get() = primaryType

/** The definition's qualifier. */
val BeanDefinition<*>.textValue: Qualifier? get() = qualifier

/** The qualifier of the scope the definition belongs to. */
val BeanDefinition<*>.name: Qualifier get() = scopeQualifier
