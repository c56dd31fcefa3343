package app.http.message

import io.ktor.util.StringValuesBuilder

// Ktor's StringValuesBuilder (io.ktor.util 3.1.3) under the names the callers use.

object ValueBuilders {
    /** Adds the value under the name, beside any values it already has. */
    fun appendValue(builder: StringValuesBuilder, name: String, value: String) = builder.append(name, value)
}
