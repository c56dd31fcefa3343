package e9

/** The configuration blocks Ktor's client uses under their shrunk name. */
object c_2 {
    /** The empty plugin configuration block. */
    @JvmField
    val y: (Any?) -> Any? = { Unit }
}
