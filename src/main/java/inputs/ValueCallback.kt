package inputs

/** A remembered value callback wrapping one of the caller's: hands the value to [target]. The kind tells which one. */
class ValueCallback(private val kind: Int, private val target: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
