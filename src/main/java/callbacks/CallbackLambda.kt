package callbacks

/** One-argument callbacks, chosen by kind. Kind 6 hands the clicked option to the list's toggle. */
class CallbackLambda(private val kind: Int, private val target: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (target as (Any?) -> Any?).invoke(value)
}
