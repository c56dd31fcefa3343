/*
 * Holds every value an order details screen shows: order, service and chat room ids, status,
 * creation time and completion time (null while there is none), the boss's name and picture, and
 * the service's title, price, image and location.
 */
package app.orderdetails

import ai.ixrerio.common.enums.ServiceOrderStatus
import app.common.ScreenState
import app.common.UiState

data class ServiceOrderDetailsState(
    override val screenState: ScreenState,
    val serviceOrderId: String,
    val serviceId: String,
    val chatRoomId: String,
    val status: ServiceOrderStatus,
    val createdAt: String,
    val completedAt: String?,
    val bossName: String,
    val bossProfilePicture: String,
    val serviceTitle: String,
    val servicePrice: String,
    val serviceImageUrl: String,
    val orderLocation: String,
) : UiState
