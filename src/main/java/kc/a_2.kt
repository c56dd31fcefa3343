package kc

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Koin's scope: c resolves an instance of the class.

fun Scope.c(qualifier: Qualifier?, parameters: Function0<ParametersHolder>?, type: KClass<*>): Any? =
    get(type, qualifier, parameters)
