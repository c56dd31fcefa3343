package app.job

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.n_2

/** Chains [function] onto [input], running it on the thread that completes [input]. */
fun transformAsyncDirect(input: ListenableFuture<*>, function: AsyncFunction<*, *>): n_2 {
    // Both fields are set before the listener is added because, on the direct executor, the
    // listener runs inside addListener when input is already done.
    val output = n_2()
    output.v = input
    output.w = function
    input.addListener(output, MoreExecutors.directExecutor())
    return output
}
