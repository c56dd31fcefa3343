package state

/**
 * The initial state a destination is opened with. Its values become the query parameters of the
 * destination's route and deep link; a state without values gives null.
 */
interface ChatRoomStateSource {
    fun toMap(): Map<String, Any>? = null

    fun queryParameters(): Map<String, String>? = toMap()?.mapValues { it.value.toString() }
}
