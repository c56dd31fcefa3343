/*
 * Passes its argument to callback after casting it to the type that caseIndex selects, so a
 * mismatched argument throws ClassCastException before callback runs.
 */
package app.ui4

import ai.ixrerio.common.enums.JobAction
import candidate.Candidate
import picker.PickerItem

class ArgForwarder(
    private val caseIndex: Int,
    private val callback: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        // Indices above 7 fall through to the String cast.
        when (caseIndex) {
            0 -> callback(arg as Candidate)
            1 -> callback(arg as Candidate)
            2 -> callback(arg as Candidate)
            3 -> callback(arg as String)
            4 -> callback(arg as JobAction)
            5 -> callback(arg as String)
            6 -> callback(arg as PickerItem)
            7 -> callback(arg as String)
            else -> callback(arg as String)
        }
    }
}
