package app.common

/** A click action that runs the given callback; kind tells the places that build one apart. */
class CallbackAction(val kind: Int, private val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
