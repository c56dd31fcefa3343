package plural

import kotlin.math.pow

/**
 * Utilities for creating a {@link Operands} from a numeric value.
 * Use {@link #fromLong} for integer types, and {@link #fromDouble} otherwise.
 * When in doubt, use {@link #fromDouble}.
 */
object OperandFactory {

    /**
     * Accepts exponents 0 through 21 inclusive; anything else throws IllegalArgumentException
     * before any scaling or parsing happens.
     */
    fun checkExponent(exponent: Int) {
        if (exponent < 0 || exponent > 21) {
            throw IllegalArgumentException("Exponent out of range [0,21]: " + exponent)
        }
    }

    /**
     * Create an {@link Operands} from a double and a raw string representation.
     *
     * @param exponent the decimal exponent applied to value, in the range [0, 21].
     */
    fun fromDouble(value: Double, decimalString: String, exponent: Int): Operands {
        checkExponent(exponent)
        // An exponent of 0 skips the pow call and leaves the value untouched. Otherwise the value
        // is shifted left, e.g. 1.5 with exponent 3 becomes 1500.0.
        val scaledValue = if (exponent == 0) value else value * 10.0.pow(exponent.toDouble())
        var absValue = Math.abs(scaledValue)
        // Math.min clamps an infinite scaled value to the largest finite double. Kotlin's toLong
        // then saturates anything above Long.MAX_VALUE and turns NaN into 0.
        absValue = Math.min(absValue, Double.MAX_VALUE)
        val intValue = absValue.toLong()

        val unsignedDecimalString: String
        // Only a leading minus sign is dropped; the rest of the text is used as given.
        unsignedDecimalString = if (decimalString.startsWith("-")) decimalString.substring(1) else decimalString

        val pureDecimalString: String
        // For text in exponent form, the fraction digits come from absValue.toString(). If that
        // string is itself in exponent form, no fraction digits are recorded.
        if (unsignedDecimalString.contains("e") || unsignedDecimalString.contains("E")) {
            // Scientific notation: take the fraction digits from the scaled value instead
            val expString = absValue.toString()
            if (expString.contains("e") || expString.contains("E")) {
                pureDecimalString = ""
            } else {
                val decimalPointPos = expString.indexOf(".")
                if (decimalPointPos >= 0) {
                    pureDecimalString = expString.substring(decimalPointPos + 1)
                } else {
                    pureDecimalString = ""
                }
            }
        } else {
            val decimalPointPos = unsignedDecimalString.indexOf(".")
            if (decimalPointPos >= 0) {
                // The first exponent digits after the point count as shifted into the integer
                // part, e.g. "1.2345" with exponent 2 leaves "45".
                if (unsignedDecimalString.length - decimalPointPos > exponent) {
                    pureDecimalString = unsignedDecimalString.substring(decimalPointPos + exponent + 1)
                } else {
                    pureDecimalString = ""
                }
            } else {
                pureDecimalString = ""
            }
        }

        // With no fraction digits, the four fraction fields are all zero.
        if (pureDecimalString.isEmpty()) {
            return Operands(absValue, intValue, 0, 0, 0, 0, exponent)
        }

        // Trailing zeros are trimmed, e.g. "250" gives "25". An all-zero string gives index -1, so
        // trimmed is empty and its value is 0.
        val lastNonzero = pureDecimalString.lastIndexOfAny(charArrayOf('1', '2', '3', '4', '5', '6', '7', '8', '9'))
        val trimmed = pureDecimalString.substring(0, lastNonzero + 1)
        // toInt throws NumberFormatException once the digit string exceeds Int range, e.g. ten
        // nines; evaluate maps that to null.
        return Operands(
            absValue,
            intValue,
            pureDecimalString.length,
            trimmed.length,
            pureDecimalString.toInt(),
            if (trimmed.isNotEmpty()) trimmed.toInt() else 0,
            exponent
        )
    }

    /**
     * Create an {@link Operands} from a long and a fixed exponent.
     */
    fun fromLong(exponent: Int, value: Long): Operands {
        checkExponent(exponent)
        var scaledValue = value
        if (exponent > 0) {
            // The overflow test is done in double so it cannot wrap itself. For example, 10 with
            // exponent 18 gives 1e19, which is above Long.MAX_VALUE, so it is handed to
            // fromDouble.
            if (Math.abs(value * 10.0.pow(exponent.toDouble())) > Long.MAX_VALUE) {
                // overflow
                return fromDouble(value.toDouble(), value.toString(), exponent)
            }
            // Repeated multiplication by 10 keeps the scaling in exact long arithmetic.
            for (step in 0 until exponent) {
                scaledValue *= 10
            }
        }
        // Math.abs(Long.MIN_VALUE) returns MIN_VALUE itself, so that one value is mapped to
        // MAX_VALUE instead.
        val absScaledValue = if (scaledValue == java.lang.Long.MIN_VALUE) { // abs does not work
            java.lang.Long.MAX_VALUE
        } else {
            Math.abs(scaledValue)
        }
        // Integer input has no fraction digits, so the four fraction fields are zero. The double
        // copy loses exactness above 2^53.
        return Operands(absScaledValue.toDouble(), absScaledValue, 0, 0, 0, 0, exponent)
    }
}
