/*
 * Names the chat room navigation destination for this package's callers.
 */
package destinations

typealias ChatRoomDestination = navigation.ChatRoomNavDestination
