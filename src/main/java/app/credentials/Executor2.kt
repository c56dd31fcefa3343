package app.credentials

import java.util.concurrent.Executor

/** An executor (java.util.concurrent.Executor), as the task listeners and the credential calls take it. */
typealias Executor2 = Executor

/** Runs each task on [delegate]; [kind] names the caller's use and changes nothing here. */
@Suppress("UNUSED_PARAMETER")
fun Executor2(delegate: Executor, kind: Int): Executor2 = Executor { task -> delegate.execute(task) }
