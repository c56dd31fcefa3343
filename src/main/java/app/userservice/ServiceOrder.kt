/*
 * Service order entry for the shared item list; every field has a default, so ServiceOrder()
 * builds an empty order in CREATED state.
 */
package app.userservice

import ai.ixrerio.common.enums.ServiceOrderStatus

data class ServiceOrder(
    override val id: String = "",
    val serviceId: String = "",
    val chatRoomId: String = "",
    val workerId: String = "",
    val workerName: String = "",
    val workerImageUrl: String = "",
    val title: String = "",
    val price: String = "",
    val imageUrl: String = "",
    val state: ServiceOrderStatus = ServiceOrderStatus.CREATED
) : JobApplicationItem()
