/*
 * Static helpers over Sequence values. count, last, firstOrNull, joinToString, toList and
 * toMutableList read the iterator in one pass, so a sequence that can be iterated only once is
 * used up after the call. filter, filterNot, map and mapNotNull only wrap the source in
 * FilteringSequence or TransformingSequence and read nothing until the result is iterated.
 */
package kotlin.sequences

import app.collections.SequencesBase
import app.core2.ComposeParcelHelpers
import app.ui.helpers.Sequences2
import kotlin.collections.EmptyList
import plural.Closure
import predicates.PredicateLambda
import strings.StringBuilderUtils

class SequencesKt private constructor() : SequencesBase() {
    companion object {
        @JvmStatic
        fun <T> count(sequence: Sequence<T>): Int {
            val iterator = sequence.iterator()
            var i = 0
            while (iterator.hasNext()) {
                iterator.next()
                // The pre-increment turns negative only after wrapping past Int.MAX_VALUE. A
                // longer sequence therefore throws instead of returning a negative count.
                if (++i < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
            return i
        }

        @JvmStatic
        fun <T> drop(sequence: Sequence<T>, i: Int): Sequence<T> {
            val dropped: Sequence<T>
            if (i < 0) {
                throw IllegalArgumentException(StringBuilderUtils.buildMessage("Requested element count ", i, " is less than zero.").toString())
            }
            // A zero count returns the same sequence object. A DropTakeSequence takes the count
            // through its own a(i) instead of being wrapped in a new DropSequence.
            if (i == 0) {
                return sequence
            }
            if (sequence is DropTakeSequence<T>) {
                dropped = sequence.a(i)
            } else {
                dropped = DropSequence(sequence, i)
            }
            return dropped
        }

        @JvmStatic
        fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): FilteringSequence<T> {
            // Passing true keeps the elements the predicate accepts. filterNot passes false, so
            // the same class keeps the rejected ones instead.
            return FilteringSequence(sequence, true, predicate)
        }

        @JvmStatic
        fun <T> filterNot(sequence: Sequence<T>, predicate: (T) -> Boolean): FilteringSequence<T> {
            return FilteringSequence(sequence, false, predicate)
        }

        @JvmStatic
        fun <T> firstOrNull(sequence: Sequence<T>): T? {
            val iterator = sequence.iterator()
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return null
        }

        // Bits of mask mark the arguments left at their defaults.
        @JvmStatic
        fun <T> joinToString(sequence: Sequence<T>, separator: String, prefix: String?, transform: Closure?, mask: Int): String {
            var prefixText = prefix
            var transformer = transform
            if ((mask and 2) != 0) {
                prefixText = ""
            }
            if ((mask and 0x20) != 0) {
                transformer = null
            }
            val sb = StringBuilder()
            // With bit 2 clear, the prefix must be non-null or the !! throws. With bit 0x20 set,
            // the transformer is dropped. For three elements the separator is appended twice,
            // before the second and third elements only.
            sb.append(prefixText!!)
            var i = 0
            for (element in sequence) {
                i++
                if (i > 1) {
                    sb.append(separator)
                }
                Sequences2.appendElement(sb, element, transformer)
            }
            sb.append("")
            return sb.toString()
        }

        @JvmStatic
        fun <T> last(sequence: Sequence<T>): T {
            val iterator = sequence.iterator()
            if (!iterator.hasNext()) {
                // An empty sequence throws. Otherwise every element is read, so an endless
                // sequence never returns.
                throw NoSuchElementException("Sequence is empty.")
            }
            var next = iterator.next()
            while (iterator.hasNext()) {
                next = iterator.next()
            }
            return next
        }

        @JvmStatic
        fun <T, R> map(sequence: Sequence<T>, transform: (T) -> R): TransformingSequence<T, R> {
            return TransformingSequence(sequence, transform)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): FilteringSequence<R?> {
            // Each element is transformed first, then filtered through filterNot with
            // PredicateLambda(6), so the transform runs even for elements that are later dropped.
            return filterNot(TransformingSequence(sequence, transform), PredicateLambda(6) as (R?) -> Boolean)
        }

        @JvmStatic
        fun <T> toList(sequence: Sequence<T>): List<T> {
            val iterator = sequence.iterator()
            // An empty sequence gives the shared EmptyList and one element goes through
            // singletonListOf. Only two or more elements allocate an ArrayList.
            if (!iterator.hasNext()) {
                return EmptyList
            }
            val next = iterator.next()
            if (!iterator.hasNext()) {
                return ComposeParcelHelpers.singletonListOf(next)
            }
            val arrayList = ArrayList<T>()
            arrayList.add(next)
            while (iterator.hasNext()) {
                arrayList.add(iterator.next())
            }
            return arrayList
        }

        @JvmStatic
        fun <T> toMutableList(sequence: Sequence<T>): ArrayList<T> {
            // Unlike toList, this always allocates a fresh ArrayList, even for an empty sequence.
            val arrayList = ArrayList<T>()
            val iterator = sequence.iterator()
            while (iterator.hasNext()) {
                arrayList.add(iterator.next())
            }
            return arrayList
        }
    }
}
