package plural

/** CLDR's "value in min..max": both bounds inclusive, and value must be a whole number. */
internal fun isIn(value: Double, min: Double, max: Double): Boolean = value >= min && value <= max && value % 1 == 0.0
