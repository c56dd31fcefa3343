package callbacks

/** A remembered click handler wrapping a callback of the caller: runs [onClick]. The kind tells which one. */
class WrappedClick(private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
