/*
 * Continuation object for ChatRoomFlow.handleCompleteServiceOrder that stores the flow, response
 * and last result. Resuming it re-enters that method with a null first argument and itself.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResponseUpdateContinuation(
  val owner: ChatRoomFlow,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  public var state: ChatRoomFlow? = null

  public var response: ChatMessageResponse? = null

  public var result: Any? = null

  public var stateBits: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Only the sign bit is set.
    this.stateBits = this.stateBits or Int.MIN_VALUE
    return owner.handleCompleteServiceOrder(null, this)
  }
}
