/*
 * Error body model. Its validationMap is stored in an internal field serialized under the name
 * "validationMap" and is read and written through the public extension property below.
 */
package ai.ixrerio.common.api.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(

    val errorCode: String,

    val errorMessage: String,

    var additionalMessage: String? = null

) {
    @SerialName("validationMap")
    internal var _validationMap: Map<String, List<String>>? = null
}


@Serializable
var ErrorResponse.validationMap: Map<String, List<String>>?
    get() = _validationMap
    set(value) {
        this._validationMap = value
    }
