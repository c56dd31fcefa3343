package fieldhandlers

import androidx.compose.runtime.MutableState
import forms.FinalizeDetails

/**
 * The finalize-details form's field edits: 1 the salary field's text (a number, or none), 2 the time slot's day from
 * its picker (epoch milliseconds).
 */
class FormUpdater(private val formState: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val form = formState.value as FinalizeDetails
        formState.value = when (kind) {
            1 -> form.copy(salary = (value as String).toDoubleOrNull())
            else -> form.copy(timeslot = (value as Number).toDouble())
        }
    }
}
