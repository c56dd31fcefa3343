/*
 * Serves as one form field's change callback, with index choosing what the incoming value updates
 * in the shared state. Index 0 stores a posted service, 1 and 2 copy salary or timeslot into the
 * job details, 3 stores a date as millis, and any other index parses text into a number.
 */
package app.jobs.screens

import app.chat.data.FinalizeJobDetailsData
import app.profile.model.DateOfBirth
import app.profile.model.toMillis
import app.userservice.PostedService
import androidx.compose.runtime.MutableState

class FormFieldUpdater : (Any?) -> Unit {
    private val state: MutableState<Any?>
    private val index: Int

    constructor(state: MutableState<Any?>, index: Int) {
        this.state = state
        this.index = index
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> state.value = value as PostedService
            1 -> {
                val text = value as String
                state.value.let {
                    // The state must already hold job details, or this cast throws.
                    it as FinalizeJobDetailsData
                    // Unparsable input falls back to 0.0
                    state.value = it.copy(
                        salary = try { text.toDouble() } catch (e: Exception) { 0.0 }
                    )
                }
            }
            2 -> {
                state.value.let {
                    it as FinalizeJobDetailsData
                    state.value = it.copy(
                        timeslot = (value as DateOfBirth).toMillis().toDouble()
                    )
                }
            }
            3 -> state.value = (value as DateOfBirth).toMillis()
            else -> {
                val text = value as String
                // As with salary, text such as "abc" becomes 0.0 instead of throwing.
                state.value = try { text.toDouble() } catch (e: Exception) { 0.0 }
            }
        }
    }
}
