/*
 * Data for proposing a service order. Every field has a default, so it can be built with no
 * arguments.
 */
package app.chat.data

data class ProposeServiceOrderData(
    val chatRoomId: String ="",
    val timeslot: Long = 0L,
    val price: Double = 0.0,
    val longitude: Float = 0.0f,
    val latitude: Float = 0.0f
)
