/*
 * Exposes Ktor's default Json setup, and turns an org.json array into a list of strings.
 */
package json

import io.ktor.serialization.kotlinx.json.DefaultJson
import kotlinx.serialization.json.Json
import org.json.JSONArray

/** Ktor's default Json configuration. */
object JsonDefaults {
    @JvmField
    val value: Json = DefaultJson
}

object JsonLists {
    /** The array's entries as strings. */
    @JvmStatic
    fun toStringList(array: JSONArray): ArrayList<String> {
        // Sized to the array's length up front, so filling it never grows it; an empty array gives
        // an empty list.
        val list = ArrayList<String>(array.length())
        for (i in 0 until array.length()) list.add(array.getString(i))
        return list
    }
}
