package q9

import io.ktor.client.plugins.resources.Resources

/** Ktor's typed-resources client plugin under its shrunk name. */
object a_2 {
    @JvmStatic
    val a: Resources get() = Resources
}
