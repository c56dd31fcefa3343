/*
 * Keeps the locals and resume label of findServiceOrderOnPages across suspensions. On resume,
 * invokeSuspend saves the result, sets the sign bit of resumeState, and reenters that method with
 * null arguments, so the method reads its state from this object instead.
 */
package app.orderload

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Keeps the state of findServiceOrderOnPages across suspension points.
class LoadOrderContinuation(
    private val outer: ServiceOrderDetailsFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var resumeState: Int = 0
    var viewModel: ServiceOrderDetailsFlow? = null
    var repository: Any? = null
    var chatRoomId: String? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        return outer.findServiceOrderOnPages(null, null, this)
    }

}
