/*
 * Three stateless predicates over an UnwrappedType, each usable as a (UnwrappedType) -> Boolean
 * function. IsTypeAliasParameter accepts only a TypeParameterDescriptor for which a further lookup
 * yields a TypeAliasDescriptor. IsAliasOrParameter accepts either descriptor kind. MakeNotNull
 * returns whatever TypeUtils.g reports.
 */
package app.types.predicates

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object TypePredicates {
    object IsTypeAliasParameter : (UnwrappedType) -> Boolean {
        override fun invoke(type: UnwrappedType): Boolean {
            val descendant = type.W0().c()
            return descendant is TypeParameterDescriptor
                && descendant.h_3() is TypeAliasDescriptor
        }
    }

    object MakeNotNull : (UnwrappedType) -> Boolean {
        override fun invoke(type: UnwrappedType): Boolean {
            return TypeUtils.g(type)
        }
    }

    object IsAliasOrParameter : (UnwrappedType) -> Boolean {
        override fun invoke(type: UnwrappedType): Boolean {
            val descendant = type.W0().c()
            return descendant is TypeAliasDescriptor
                || descendant is TypeParameterDescriptor
        }
    }
}
