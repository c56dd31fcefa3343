package n0

// String building the shrinker outlined into a helper.

object a_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic fun e(value: Int, prefix: String): String = prefix + value
}
