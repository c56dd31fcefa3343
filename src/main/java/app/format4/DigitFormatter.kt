/*
 * Formatter for a number field whose two field-based constructors reject a minimum digit count
 * outside 0 through 9 with IllegalArgumentException.
 */
package app.format4

import fields.NumberField
import options.FormatterOptions

internal class DigitFormatter : Formatter {
    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transform: (Any?) -> Any?

    constructor(field: NumberField, minimumDigits: Int, zeroPadded: Boolean) {
        require(minimumDigits >= 0) { "The minimum number of digits ($minimumDigits) is negative" }
        // Nine is the largest count accepted; 10 fails here.
        require(minimumDigits <= 9) { "The minimum number of digits ($minimumDigits) exceeds the length of an Int" }
    }

    constructor(field: NumberField, minimumDigits: Int) {
        require(minimumDigits >= 0) { "The minimum number of digits ($minimumDigits) is negative" }
        require(minimumDigits <= 9) { "The minimum number of digits ($minimumDigits) exceeds the length of an Int" }
    }

    constructor(formatter: Formatter, options: FormatterOptions)
}
