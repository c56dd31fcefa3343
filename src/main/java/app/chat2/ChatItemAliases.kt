package app.chat2

// The action items the room's builders return (ChatRoomFlow.buildFinalizeJobItem and the others),
// under the names their builder lambdas use.
typealias FinalizeJobItem = app.chat.data.FinalizeJob
typealias ProposeServiceOrderItem = app.chat.data.ProposeServiceOrder
typealias StartJobItem = app.chat.data.StartJob
