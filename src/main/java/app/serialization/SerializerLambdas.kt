package app.serialization

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * Element-classifier blocks of the serializer lookup, chosen by kind: 4 and 5 give the classifier of
 * the first type argument (the element of a generic collection type).
 */
class SerializerLambdas(private val kind: Int, private val types: List<*>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
