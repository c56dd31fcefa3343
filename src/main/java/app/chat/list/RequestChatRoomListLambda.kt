/*
 * Sends two requests over the connector's events: first the grouped job chat room list, then the
 * grouped service chat room list. Each request is built by its no-argument constructor.
 */
package app.chat.list

import ai.ixrerio.common.api.models.ws.message.GroupedJobChatRoomListRequestMessage
import ai.ixrerio.common.api.models.ws.message.GroupedServiceChatRoomListRequestMessage
import ai.ixrerio.common.api.models.ws.request.GroupedJobChatRoomListRequest
import ai.ixrerio.common.api.models.ws.request.GroupedServiceChatRoomListRequest

class RequestChatRoomListLambda(val viewModel: UserChatListFlow) {
    suspend operator fun invoke(runner: app.chat.ChatConnector) {
        viewModel.logger.d { "Requesting chat room list" }
        runner.events.send(
            GroupedJobChatRoomListRequestMessage(
                GroupedJobChatRoomListRequest()
            )
        )
        // The service request is sent only after the job request's send returns.
        runner.events.send(
            GroupedServiceChatRoomListRequestMessage(
                GroupedServiceChatRoomListRequest()
            )
        )
    }
}
