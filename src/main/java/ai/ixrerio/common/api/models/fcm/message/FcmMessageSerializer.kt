/*
 * Decodes JSON into the matching FcmMessage subclass by reading the object's "action" string and
 * returning that subclass's generated serializer. FcmMessage names this object as its serializer,
 * so decoding an FcmMessage goes through here. No class discriminator is added. Each subclass
 * writes its own action field through @EncodeDefault, and that field is what lets encoded messages
 * decode back.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public object FcmMessageSerializer : JsonContentPolymorphicSerializer<FcmMessage>(FcmMessage::class) {
  // Picks the concrete message serializer from the "action" field of the JSON object.
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FcmMessage> {
    // Any failure here is an IllegalArgumentException: the element is not an object, "action" is
    // missing or not a primitive, or the name matches no FcmAction constant. Each of these becomes
    // a null action.
    val action = try {
      val obj = element.jsonObject
      val actionString = obj["action"]?.jsonPrimitive?.content
        ?: throw IllegalArgumentException("FcmMessage has no action.")
      // valueOf needs the exact constant name: "JOB_UPDATED" selects JobUpdatedResponseMessage,
      // while "job_updated" fails and yields null.
      FcmAction.valueOf(actionString)
    } catch (e: IllegalArgumentException) {
      null
    }

    // A null action, or any constant without a branch below, falls to else and throws
    // IllegalStateException. The original parse error is dropped, so for every parse failure the
    // message shows 'null'.
    return when (action) {
      FcmAction.NEW_CHAT_MESSAGE -> ChatMessageResponseMessage.serializer()
      FcmAction.UNREAD_CHAT_MESSAGES -> UnreadChatMessagesResponseMessage.serializer()
      FcmAction.SYSTEM_MESSAGE -> SystemMessageResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_CREATED -> JobApplicationCreatedResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_INVITE_CREATED -> JobApplicationInviteCreatedResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_ACCEPTED -> JobApplicationAcceptedResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_INVITE_ACCEPTED -> JobApplicationInviteAcceptedResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_DENIED -> JobApplicationDeniedResponseMessage.serializer()
      FcmAction.JOB_APPLICATION_INVITE_DENIED -> JobApplicationInviteDeniedResponseMessage.serializer()
      FcmAction.JOB_WORKER_ACCEPTED_FOR_WORKER -> JobWorkerAcceptedForWorkerResponseMessage.serializer()
      FcmAction.JOB_WORKER_ACCEPTED_FOR_BOSS -> JobWorkerAcceptedForBossResponseMessage.serializer()
      FcmAction.JOB_UPDATED -> JobUpdatedResponseMessage.serializer()
      FcmAction.JOB_CANCELLED -> JobCancelledResponseMessage.serializer()
      FcmAction.JOB_DELETED -> JobDeletedResponseMessage.serializer()
      FcmAction.SERVICE_ORDER_ACCEPTED_FOR_WORKER -> ServiceOrderAcceptedForWorkerResponseMessage.serializer()
      FcmAction.SERVICE_ORDER_ACCEPTED_FOR_CUSTOMER -> ServiceOrderAcceptedForCustomerResponseMessage.serializer()
      else -> error("FcmMessage unknown action '$action'.")
    }
  }
}
