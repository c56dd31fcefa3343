/*
 * Wraps a string, and toString returns just the raw value.
 */
package app.value

data class TextValue(val value: String) {
    override fun toString(): String = value
}
