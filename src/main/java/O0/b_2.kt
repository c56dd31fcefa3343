package O0

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** The element classifier of a generic serializer's lookup (kind 6): the classifier of the first type argument. */
class b_2(private val kind: Int, private val arguments: List<KType>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = arguments[0].classifier
}
