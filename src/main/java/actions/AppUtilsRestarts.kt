package actions

import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import compute.Composer
import ui.Modifier

/** The first commit's restart class of composables that take a modifier and two arguments (AppUtils' kinds 4, 5, 21). */
typealias ModifierRestart = app.compose.wrappers.SwitchUpdater

/**
 * The restart block of a composable with a modifier, two arguments and a defaults mask; the first commit's restart
 * class for them is ArgUpdater (app/compose/wrappers, out of the build), whose kind 5 is AppUtils' tab row.
 */
class ListRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.TabRow(first as Modifier, second as List<*>, third as Function1<*, *>, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** A click that hands [value] to [action]; [kind] tells the places that build one apart (a search result, a tab). */
class PairedAction(private val kind: Int, private val action: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?).invoke(value)
    }
}

typealias CallbackAction = app.common.CallbackAction
