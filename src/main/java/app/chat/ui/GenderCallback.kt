package app.chat.ui

import ai.ixrerio.common.enums.Gender

/** A gender radio button's click (app.jobs2.SwitchedUiAction's gender mode, kind 1): hands [gender] to [callback]. */
class GenderCallback(private val callback: (Gender) -> Unit, private val gender: Gender, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(gender)
}
