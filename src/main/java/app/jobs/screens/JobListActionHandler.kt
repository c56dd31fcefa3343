/*
 * Routes job-list UI events to view-model work or navigation, with index fixing which event one
 * instance handles. Indices 0 and 1 accept or decline an invitation, 2 and 3 forward tab and
 * filter choices, 4 opens an item's detail screen, and any other index runs the item's action
 * button. Every click branch, which is all but tab and filter, first records a named analytics
 * event through UiUtils.trackVariant. It then either dispatches an action to the app state or
 * launches a lambda on the view model's scope.
 */
package app.jobs.screens

import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.common.enums.ServiceStatus
import app.chat3.ChatRoomAction
import app.chat3.ChatRoomInitialState
import app.chat3.ServiceVariant
import app.deeplink.JobDeepLinkAction
import app.deeplink.JobDeepLinkParams
import app.home.state.CategoryType
import app.job.dispatchAndNotify
import app.service.detail.ServiceDetailAction
import app.service.detail.ServiceDetailParams
import app.service.request.InitialState
import app.service.request.ServiceRequestAction
import app.ui.images.UiUtils
import app.userservice.JobApplicationItem
import app.userservice.JobMatch
import app.userservice.PostedService
import app.userservice.ServiceOrder
import app.userservice.ServiceToggleAction
import app.userservice.ServiceToggleParams
import app.userservice.UserServiceListFilter
import app.userservices.AcceptInvitationLambda
import app.userservices.DeclineInvitationLambda
import app.userservices.ReopenServiceLambda
import kotlinx.coroutines.launch

class JobListActionHandler : (Any?) -> Unit {
    private val state: ScreenState
    private val index: Int

    constructor(state: ScreenState, index: Int) {
        this.state = state
        this.index = index
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val job = value as JobMatch
                val vm = state.viewModel
                val callback = vm.getAnalytics()
                val scope = vm.scope
                UiUtils.trackVariant(vm, callback, scope, "AcceptClicked")
                // The accept lambda is launched on the view model's scope, so invoke returns
                // without waiting for it, and the event is tracked before it starts.
                scope.launch { AcceptInvitationLambda(vm, job).execute() }
            }
            1 -> {
                val job = value as JobMatch
                val vm = state.viewModel
                val callback = vm.getAnalytics()
                val scope = vm.scope
                UiUtils.trackVariant(vm, callback, scope, "DeclineClicked")
                // Mirrors accept: it is tracked as DeclineClicked, then launched without waiting.
                scope.launch { DeclineInvitationLambda(vm, job).execute() }
            }
            // Tab and filter changes go straight to the view model with no analytics event.
            2 -> state.viewModel.onTabSelected(value as CategoryType)
            3 -> state.viewModel.onFilterClicked(value as UserServiceListFilter)
            4 -> {
                val item = value as JobApplicationItem
                val vm = state.viewModel
                UiUtils.trackVariant(vm, vm.getAnalytics(), vm.scope, "ItemClicked")
                // The item's type picks the screen, and each uses the item's id: a match opens its
                // job deep link, a posted service the service request screen, and an order the
                // service detail screen.
                when (item) {
                    is JobMatch -> dispatchAndNotify(
                        vm.getAppState(),
                        JobDeepLinkAction(JobDeepLinkParams(item.id))
                    )
                    is PostedService -> dispatchAndNotify(
                        vm.getAppState(),
                        ServiceRequestAction(InitialState(item.id))
                    )
                    is ServiceOrder -> dispatchAndNotify(
                        vm.getAppState(),
                        ServiceDetailAction(ServiceDetailParams(item.id))
                    )
                }
            }
            else -> {
                // Any index outside 0 to 4 lands here and treats the value as the list item whose
                // action button was pressed.
                val item = value as JobApplicationItem
                val vm = state.viewModel
                val callback = vm.getAnalytics()
                val scope = vm.scope
                UiUtils.trackVariant(vm, callback, scope, "ActionClicked")
                when (item) {
                    is JobMatch -> if (item.state == JobApplicationStatus.ACCEPTED) {
                        // Only an accepted match opens its chat room, using its chatRoomId and its
                        // own id as the variant, and other match states do nothing.
                        dispatchAndNotify(
                            vm.getAppState(),
                            ChatRoomAction(
                                ChatRoomInitialState(
                                    chatRoomId = item.chatRoomId!!,
                                    variantId = item.id
                                )
                            )
                        )
                    }
                    is ServiceOrder -> when (item.state) {
                        // Open orders (created, in progress) open the service chat room;
                        // completed and cancelled orders ignore this action.
                        ServiceOrderStatus.CREATED,
                        ServiceOrderStatus.IN_PROGRESS ->
                            dispatchAndNotify(
                                vm.getAppState(),
                                ChatRoomAction(
                                    ChatRoomInitialState(
                                        ServiceVariant.ServiceChatRoom,
                                        item.chatRoomId,
                                        item.serviceId
                                    )
                                )
                            )
                        ServiceOrderStatus.COMPLETED,
                        ServiceOrderStatus.CANCELLED -> {}
                    }
                    is PostedService -> when (item.status) {
                        // An active posting dispatches a toggle action with true for its id.
                        ServiceStatus.ACTIVE ->
                            dispatchAndNotify(
                                vm.getAppState(),
                                ServiceToggleAction(
                                    ServiceToggleParams(item.id, true)
                                )
                            )
                        // An inactive posting is reopened by a lambda launched on the view model's
                        // scope.
                        ServiceStatus.INACTIVE ->
                            scope.launch { ReopenServiceLambda(vm, item).execute() }
                    }
                }
            }
        }
    }
}
