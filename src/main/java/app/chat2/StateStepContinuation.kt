/*
 * Continuation object for ChatRoomFlow.refreshActions that holds only the flow and last result.
 * Resuming it passes owner and itself to that companion-level function.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateStepContinuation(
  val owner: ChatRoomFlow,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  public var state: ChatRoomFlow? = null

  public var result: Any? = null

  public var stateBits: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit and keeps the lower bits.
    this.stateBits = this.stateBits or Int.MIN_VALUE
    return ChatRoomFlow.refreshActions(owner, this)
  }
}
