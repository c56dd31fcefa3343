/*
 * Serializable paging parameters, where omitted fields fall back to page 1 and
 * PageSize.TWENTY_FIVE.
 */
package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.enums.PageSize
import kotlinx.serialization.Serializable

@Serializable
class ArchivedChatRoomPaginationRequest(val page: Int = 1, val pageSize: PageSize = PageSize.TWENTY_FIVE)
