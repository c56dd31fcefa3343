/*
 * Starts a suspendable two-argument function as a coroutine: it builds a continuation from the
 * function, the receiver and the completion, intercepts it, and resumes it once with Unit.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import coroutine.CoroutineContinuation;
import rules.SingleValueRule;

public abstract class CoroutineStarter {
    /**
     * Starts the coroutine by resuming it with Unit; a failure is passed to the completion and rethrown.
     */
    public static void startCoroutine(Function2 $this$startCoroutine, CoroutineContinuation receiver, CoroutineContinuation completion) {
        try {
            // The continuation is built and intercepted inside the try, so a failure while
            // building it reaches the catch just as a failure during the first resume does.
            Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.a(receiver, completion, $this$startCoroutine));
            int min = Result.w;
            Object ttarget = Unit.INSTANCE;
            SingleValueRule.resume(ttarget, continuation);
        } catch (Throwable e) {
            int max = Result.w;
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
