/*
 * Sealed base of push messages; its action field selects the subclass during decoding.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.Serializable

@Serializable(FcmMessageSerializer::class)
public sealed class FcmMessage {
  public abstract val action: FcmAction
}
