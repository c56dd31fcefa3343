/*
 * Stores a plural rule function with its type, language and region, and applies it to numeric
 * text: evaluate turns the string into operands through OperandFactory, then passes them to the
 * stored function.
 */
package plural

/** A CLDR plural rule. */
class PluralRule(val type: PluralType, val rule: (Operands) -> PluralCategory?, val lang: String, val region: String) {

    companion object {
        /** This should always be zero. */
        const val FLAGS: Int = 0
    }

    /** Evaluates the rule on the text; returns null if the text is not a number. */
    fun evaluate(value: String): PluralCategory? {
        val ops: Operands? = if (value.isEmpty()) {
            null
        } else {
            try {
                // A dot picks the double path with exponent 0, so "1.50" keeps its fraction
                // digits; text without a dot must parse as a Long, so "1e3" throws and ends as
                // null.
                if (value.contains(".")) {
                    OperandFactory.fromDouble(value.toDouble(), value, 0)
                } else {
                    OperandFactory.fromLong(0, value.toLong())
                }
            } catch (e: NumberFormatException) {
                null
            }
        }
        if (ops != null) {
            // The rule may itself return null, so a null result does not always mean rejected
            // text.
            return rule(ops)
        } else {
            // incorrect input
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluralRule) return false
        // The type is compared by reference, and rule uses the function's own equals; RuleSelector
        // does not override it, so two RuleSelector(3) instances make rules unequal.
        if (type !== other.type) return false
        if (rule != other.rule) return false
        if (lang != other.lang) return false
        if (region != other.region) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + rule.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

    override fun toString(): String {
        return ("PluralRule{" + "type=" + type
            + ", rule=" + rule
            + ", lang='" + lang + '\''
            + ", region='" + region + '\''
            + '}')
    }
}
