/*
 * Suspend block that logs a DispatchAction built from the map controller and the value 23, under
 * the tag JobDetailsPicker at the default level.
 */
package app.chat.compose

import app.mapscreen.DispatchAction
import coroutine.TaskScope
import logging.Logger
import logging.LoggerFactory
import logging.DEFAULT
import logging.log
import maps.FormState

class JobPickerLaunchLambda(@JvmField val mapController: FormState) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(coroutineScope: TaskScope) {
        LoggerFactory.log(Logger.DEFAULT, "JobDetailsPicker", DispatchAction(mapController, 23))
    }
}
