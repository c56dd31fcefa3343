package clicks

/** A click handler that runs the given action (the callers' click parameters are typed nullable; none passes null). */
class ClickHandler(private val kind: Int, private val action: Function0<*>?) : () -> Unit {
    override fun invoke() {
        action!!()
    }
}

/** A click handler that runs the given action (the callers' click parameters are typed nullable; none passes null). */
class ClickAction(private val kind: Int, private val action: Function0<*>?) : () -> Unit {
    override fun invoke() {
        action!!()
    }
}
