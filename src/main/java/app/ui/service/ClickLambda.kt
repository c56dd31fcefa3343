package app.ui.service

/** A remembered click handler: runs [onClick]. The kind tells which composable built it. */
class ClickLambda(private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
