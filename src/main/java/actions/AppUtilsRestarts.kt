package actions

import app.jobs2.TaggedValue
import app.locationpicker.LocationQueryResult
import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import compute.Composer
import ui.Modifier

/**
 * The restart block of AppUtils' composables that take a modifier and two arguments: composes the one [kind] numbers
 * again with the flags it was called with. The first commit's restart class for them is SwitchUpdater
 * (app/compose/wrappers, out of the build); AppUtils builds its kinds 4 (the address search field), 5 (a search
 * result's row) and 21 (a tab).
 */
class ModifierRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            4 -> AppUtils.AddressSearchField(first as Modifier, second as String, third as Function1<*, *>, composer, flags)
            5 -> AppUtils.ResultRow(first as Modifier?, second as LocationQueryResult, third as Function1<*, *>, composer, flags)
            else -> AppUtils.TabCell(first as Modifier, second as TaggedValue, third as Function0<*>, composer, flags)
        }
    }
}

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
