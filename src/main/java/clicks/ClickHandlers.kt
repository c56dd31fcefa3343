package clicks

/** A click handler that runs the given action. */
class ClickHandler(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/** A click handler that runs the given action. */
class ClickAction(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
