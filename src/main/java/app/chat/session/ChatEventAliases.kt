package app.chat.session

// The session events under the names the websocket collector and the chat list use.
typealias GroupedServiceChatRoomListReceived = GroupedServiceChatRoomList
typealias ChatRoomArchivedReceived = ChatRoomArchived
typealias ChatRoomUnarchivedReceived = ChatRoomUnarchived
typealias JobApplicationWithdrawnReceived = JobApplicationWithdrawn
