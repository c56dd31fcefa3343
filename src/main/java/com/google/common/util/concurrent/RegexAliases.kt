package com.google.common.util.concurrent

/** Kotlin's Regex.matches under the name p_2 calls it by. */
internal fun Regex.b(input: CharSequence): Boolean = matches(input)
