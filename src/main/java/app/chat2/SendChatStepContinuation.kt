package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import app.chat.data.MessageInfo
import app.chat.data.MessageSenderInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation object for ChatRoomFlow.buildCompleteJobItem. It keeps the flow, response, text,
 * message info, sender info and last result across suspensions, and resuming it calls that method
 * again with null and this object.
 */
internal class SendChatStepContinuation(
  val owner: ChatRoomFlow,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  public var state: ChatRoomFlow? = null

  public var response: ChatMessageResponse? = null

  public var text: String? = null

  public var jobState: MessageInfo? = null

  public var profileState: MessageSenderInfo? = null

  public var result: Any? = null

  public var stateBits: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // ORing with Int.MIN_VALUE sets the sign bit and leaves the rest, so the value turns negative.
    this.stateBits = this.stateBits or Int.MIN_VALUE
    return owner.buildCompleteJobItem(null, this)
  }
}
