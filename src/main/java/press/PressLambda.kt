package press

/** A click handler that runs the given action. */
class PressLambda(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
