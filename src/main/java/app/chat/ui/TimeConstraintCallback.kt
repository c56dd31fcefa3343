package app.chat.ui

import ai.ixrerio.common.enums.TimeConstraintFilter

/** A time filter radio button's click (app.jobs2.SwitchedUiAction mode 2, kind 1): hands [filter] to [callback]. */
class TimeConstraintCallback(private val callback: (TimeConstraintFilter) -> Unit, private val filter: TimeConstraintFilter, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(filter)
}
