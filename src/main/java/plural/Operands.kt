package plural

/**
 * The CLDR plural operands of a number: n absolute value, i integer digits, v count of visible
 * fraction digits with trailing zeros, w the same without them, f visible fraction digits with
 * trailing zeros, t the same without them, e the decimal exponent.
 */
data class Operands(
    val n: Double,
    val i: Long,
    val v: Int,
    val w: Int,
    val f: Int,
    val t: Int,
    val e: Int,
)
