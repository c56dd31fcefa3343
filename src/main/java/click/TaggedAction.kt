package click

/** A click handler that runs the given action. */
class TaggedAction(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
