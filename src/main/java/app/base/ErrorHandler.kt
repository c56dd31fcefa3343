/*
 * Mode 0 logs the payload as a FushaiException. Modes 1, 2 and 3 and any other mode dispatch a
 * StateUpdater with codes 6, 7, 9 and 8 respectively, passing the payload on as a FieldError list.
 */
package app.base

import ai.ixrerio.common.exception.FushaiException
import app.mapscreen.StateUpdater

class ErrorHandler(val target: ErrorSource, val mode: Int) : (Any) -> Unit {

    public override fun invoke(proxy: Any) {
        when (mode) {
            0 -> {
                target.logger.e(proxy as FushaiException) {
                    " A Brightwave exception has occurred"
                }
            }

            1 -> {
                // The cast checks only that the payload is a List; its element type is not checked
                // at this point.
                target.dispatch(StateUpdater(6, proxy as List<FieldError>))
            }

            2 -> {
                target.dispatch(StateUpdater(7, proxy as List<FieldError>))
            }

            3 -> {
                target.dispatch(StateUpdater(9, proxy as List<FieldError>))
            }

            else -> {
                target.dispatch(StateUpdater(8, proxy as List<FieldError>))
            }
        }
    }
}
