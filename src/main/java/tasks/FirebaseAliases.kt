/*
 * Names the Play services task types the app works with (tasks of any result and their completion
 * listeners), the main-thread executor, and a suspending await.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.tasks.await
import java.util.concurrent.Executor

typealias TaskHandle = com.google.android.gms.tasks.Task<Any?>
typealias TaskListener = OnCompleteListener<Any?>

object TaskExecutors {
    val mainExecutor: Executor get() = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}

object TaskAwait {
    /**
     * Suspends until the task completes, then returns its result or throws its failure, using the
     * kotlinx coroutines await extension.
     */
    suspend fun <T> await(task: com.google.android.gms.tasks.Task<T>): T = task.await()
}
