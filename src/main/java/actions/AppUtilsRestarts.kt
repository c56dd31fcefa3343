package actions

/** The restart class of composables that take a modifier and two arguments (AppUtils' kinds 4, 5, 21). */
typealias ModifierRestart = app.compose.wrappers.SwitchUpdater

/** The restart class of composables with a modifier, two arguments and a defaults mask (AppUtils' tab row, kind 5). */
typealias ListRestart = app.compose.wrappers.ArgUpdater

/** A click that hands [value] to [action]; [kind] tells the places that build one apart (a search result, a tab). */
class PairedAction(private val kind: Int, private val action: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?).invoke(value)
    }
}

typealias CallbackAction = app.common.CallbackAction
