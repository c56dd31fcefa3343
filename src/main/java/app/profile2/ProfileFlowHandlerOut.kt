// Kinds 15 and up of ProfileFlowHandler (app/profile2/ProfileFlowHandler.kt), moved out unchanged; see the README
// for why they stay out of the build.
package app.profile2

import app.validation.StateUpdater

/**
 * Handles ProfileFlowHandler's kinds 15 and up: each takes p1 as a list of errors, wraps it in a
 * StateUpdater of a matching kind, applies that to the owner's state through updateState, and
 * returns Unit. The kinds map 15→14, 16→11, 17→13, 18→12, 19→7, 20→8, 21→10, and any other
 * index→9.
 */
internal fun ProfileFlowHandler.movedKinds(owner: ProfileCreationViewModel, index: Int, p1: Any?): Any? = when (index) {
        15 -> {
            // A null or non-list p1 makes this cast throw before the state is touched.
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(14, errors))
            Unit
        }
        16 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(11, errors))
            Unit
        }
        17 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(13, errors))
            Unit
        }
        18 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(12, errors))
            Unit
        }
        19 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(7, errors))
            Unit
        }
        20 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(8, errors))
            Unit
        }
        21 -> {
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(10, errors))
            Unit
        }
        else -> {
            // Indexes below 15 land here as well as those above 21, so an unexpected kind still
            // applies StateUpdater kind 9.
            val errors = p1 as List<*>
            owner.updateState(StateUpdater(9, errors))
            Unit
        }
    }
