// ChatStateReducer's kinds 1 and 2 (app/chat2/ChatStateReducer.kt), moved out unchanged; the README says why they
// stay out of the build.
package app.chat2

import app.jobs2.Mapper
import kotlinx.coroutines.launch
import lists.toImmutable
import sorting.SortComparator

/**
 * Acts as a state updater or as a click handler, depending on kind. What captured, extra and p1
 * hold depends on the kind, and each branch casts them to the types it expects, so a reducer built
 * with other contents fails with a ClassCastException.
 */
internal fun ChatStateReducer.movedKinds(p1: Any?): Any {
        return when (kind) {
            // Kind 1 expects captured to hold the allowed action types, extra the room flow and p1
            // the current room state. It returns a copy of that state whose available actions are
            // replaced.
            1 -> {
                // Builds the action buttons for the allowed action types
                val allowed = captured as List<ai.ixrerio.common.enums.ChatActionType>
                val vm = extra as app.chat2.ChatRoomFlow
                @Suppress("UNCHECKED_CAST")
                val st = p1 as app.chat.data.ChatRoomState
                // A type is kept only if the flow has a button for it. Each kept type becomes an
                // indicator whose click is a kind-2 reducer carrying the flow and that type, so a
                // click leads back into the branch below. For example, allowed [APPLY, QUOTE] with
                // a button only for APPLY yields one indicator.
                val actions = allowed.mapNotNull { type ->
                    if (vm.actionButtons.containsKey(type)) {
                        // If the button's label is null, the enum name is shown instead.
                        app.chat.data.ChatActionIndicator(
                            type = type,
                            label = vm.actionButtons[type]?.label ?: type.name,
                            onClick = ChatStateReducer(
                                kind = 2,
                                captured = vm,
                                extra = type
                            )
                        )
                    } else {
                        null
                    }
                }
                // The indicators are sorted with a SortComparator built from the flow and 4, then
                // passed through toImmutable before being copied into the state.
                st.copy(availableActions = actions.sortedWith(SortComparator(vm, 4)).toImmutable())
            }
            // Kind 2 reads captured as the flow and extra as the clicked type, which is how kind 1
            // builds it.
            2 -> {
                // Handles a click on an action button
                val vm = captured as app.chat2.ChatRoomFlow
                val type = extra as ai.ixrerio.common.enums.ChatActionType
                val pendingType = p1 as ai.ixrerio.common.enums.ChatActionType
                // This update runs first and runs for every type, including types that only log.
                vm.updateState(Mapper(24))
                // Each known type launches its work in a coroutine and does not wait for it.
                // ACCEPT_JOB_QUOTE and RELEASE launch in the scope of the service-order
                // repository's flow, so they require the data provider's repository to be a
                // ServiceOrderRepository. The other types launch in the room flow's scope.
                when (type) {
                    ai.ixrerio.common.enums.ChatActionType.ACCEPT_APPLICATION ->
                        vm.scope.launch(block = LoadJobDetailsLambda(vm))
                    ai.ixrerio.common.enums.ChatActionType.ACCEPT_JOB_QUOTE -> {
                        val flow = (vm.dataProvider.repository as app.chatroom.ServiceOrderRepository).flow
                        flow.scope.launch(block = LaunchBLambda(flow))
                    }
                    ai.ixrerio.common.enums.ChatActionType.APPLY -> {
                        val lambdaVar = LoadChatHistory(vm)
                        vm.scope.launch(block = lambdaVar)
                    }
                    ai.ixrerio.common.enums.ChatActionType.QUOTE -> {
                        val quoteLambda = LoadServicePrice(vm)
                        vm.scope.launch(block = quoteLambda)
                    }
                    ai.ixrerio.common.enums.ChatActionType.RELEASE -> {
                        val flow = (vm.dataProvider.repository as app.chatroom.ServiceOrderRepository).flow
                        flow.scope.launch(block = LaunchDLambda(flow))
                    }
                    ai.ixrerio.common.enums.ChatActionType.VIEW_JOB ->
                        vm.scope.launch(block = ReloadJobLambda(vm))
                    else -> app.chat2.ChatRoomFlow.LOG.d { "Unknown action type: $type" }
                }
                // A click always yields Unit, whichever type ran.
                Unit
            }
        }
}
