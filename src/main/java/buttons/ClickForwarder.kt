package buttons

/** The action buttons' clicks (app.core2.UiHelpers.actionButtons): 1 the negative one, 2 the positive one; each calls its callback. */
class ClickForwarder(private val kind: Int, private val onClick: Function0<Any?>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
