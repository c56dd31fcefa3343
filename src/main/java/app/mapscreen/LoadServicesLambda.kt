/*
 * Holds a view model and a service item so that a suspend call runs RemoveSuspendAction through
 * CommonUtils.runSafelyDefaults, with the view model as owner.
 */
package app.mapscreen

import app.common.CommonUtils
import app.services.ServicesListItem

class LoadServicesLambda(
    private val owner: ServicesListViewModel,
    private val item: ServicesListItem
){
    suspend fun invoke() {
        CommonUtils.runSafelyDefaults(owner, body = RemoveSuspendAction(owner, item)::invoke)
    }
}
