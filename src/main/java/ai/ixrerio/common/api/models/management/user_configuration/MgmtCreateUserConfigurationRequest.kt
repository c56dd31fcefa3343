/*
 * Serializable request pairing a configuration key with a string value and an optional validity
 * window given as two nullable Long bounds.
 */
package ai.ixrerio.common.api.models.management.user_configuration

import ai.ixrerio.common.enums.UserConfigurationKey
import kotlinx.serialization.Serializable

@Serializable
data class MgmtCreateUserConfigurationRequest(
    val key: UserConfigurationKey,
    val value: String,
    val validFrom: Long?,
    val validTo: Long?
)
