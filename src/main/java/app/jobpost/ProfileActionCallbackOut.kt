// Kind 10 of ProfileActionCallback (app/jobpost/ProfileActionCallback.kt), moved out unchanged; see the README
// for why it stays out of the build.
package app.jobpost

import app.validation.StateUpdater as ValidationStateUpdater

internal fun ProfileActionCallback.movedKinds(owner: CreationFlow, kind: Int, arg: Any?) {
        when (kind) {
            10 -> {
                val errors = arg as List<String>
                // Only kind 10 uses the validation package's StateUpdater.
                owner.updateState(ValidationStateUpdater(0, errors))
            }
        }
}
