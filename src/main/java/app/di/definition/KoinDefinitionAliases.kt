package app.di.definition

// Koin's bean definitions (org.koin.core.definition 4.0.4) under the names the callers use.

typealias Definition<T> = org.koin.core.definition.BeanDefinition<T>
typealias DefinitionKind = org.koin.core.definition.Kind
