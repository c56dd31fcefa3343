/*
 * Turns a KType into the KClass its classifier names; a type parameter or any other non-class
 * classifier throws IllegalArgumentException naming the classifier.
 */
package Cb

import kotlin.reflect.KClass
import kotlin.reflect.KType

/** kotlinx.serialization's KType-to-class helper under its shrunk name. */
object e0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(type: KType): KClass<Any> {
        val classifier = type.classifier
        return when (classifier) {
            is KClass<*> -> classifier as KClass<Any>
            else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
        }
    }
}
