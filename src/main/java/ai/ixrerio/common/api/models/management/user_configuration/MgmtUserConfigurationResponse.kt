/*
 * Serializable management response pairing a user configuration key with its string value and
 * optional, nullable validity bounds.
 */
package ai.ixrerio.common.api.models.management.user_configuration

import ai.ixrerio.common.enums.UserConfigurationKey
import kotlinx.serialization.Serializable

@Serializable
data class MgmtUserConfigurationResponse(
    val key: UserConfigurationKey,
    val value: String,
    val validFrom: Long?,
    val validTo: Long?,
)
