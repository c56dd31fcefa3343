package x9

import io.ktor.http.HeaderValue

// Ktor's headers and header values (ktor-http 3.1.3) under their shrunk names.


/** Header values ordered by their quality, highest first (the order parseAndSortHeader gives them). */
class s_2 : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = (second as HeaderValue).quality.compareTo((first as HeaderValue).quality)
}
