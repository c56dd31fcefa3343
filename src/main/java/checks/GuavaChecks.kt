package checks

import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.getValidationMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

/** Guava-style Preconditions (and the kotlin collection index checks) as static calls. */
object Checks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end > size) throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
        if (start > end) throw IllegalArgumentException("startIndex: $start > endIndex: $end")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun roundToIntRect(rect: Rect): IntRect = rect.roundToIntRect()

    /**
     * Hands each field's messages of a validation error to the handler named for the field; an error that names no
     * field, or a field without a handler, goes to [onOther].
     */
    @JvmStatic
    fun handleValidationError(e: FushaiException, handlers: Map<String, (Any) -> Unit>, onOther: (Any) -> Unit) {
        val fields = e.error.getValidationMap().orEmpty()
        if (fields.isEmpty()) onOther(e)
        fields.forEach { (field, messages) -> handlers[field]?.invoke(messages) ?: onOther(e) }
    }
}

object IndexChecks {
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

object Check {
    @JvmStatic
    fun <T : Any> notNull(value: T?): T = value ?: throw NullPointerException()
}

/** Runs block when the value is missing: null, or an empty string or collection. */
object Validators {
    @JvmStatic
    fun runIfEmpty(value: Any?, block: () -> Unit) {
        val empty = when (value) {
            null -> true
            is CharSequence -> value.isEmpty()
            is Collection<*> -> value.isEmpty()
            else -> false
        }
        if (empty) block()
    }
}
