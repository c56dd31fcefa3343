/*
 * Supplies coroutine dispatchers backed by executors from a component container, one factory per
 * executor kind. createExecutor looks up the Executor registered under a qualifier annotation
 * chosen by kind and wraps it in an ExecutorDispatcher. The companion exposes ready instances for
 * kinds 0 to 3.
 */
package app.executors

import components.ComponentFactory
import components.DataProvider
import com.google.firebase.components.Qualified
import coroutine.ExecutorDispatcher
import java.util.concurrent.Executor
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

class ExecutorComponents(val kind: Int) : ComponentFactory {

    override fun createExecutor(provider: DataProvider): Any {
        // Kind 0 maps to the blocking executor, 1 to lightweight, 2 to background, and every other
        // kind to UI. For example, uiExecutorFactory has kind 3 and so takes the else branch.
        when (kind) {
            0 -> {
                val instance =
                    provider.get(
                        Qualified(
                            BlockingQualifier::class.java,
                            Executor::class.java
                        )
                    )
                // The cast throws ClassCastException if the container holds something other than
                // an Executor under this key.
                val executor = instance as Executor
                return ExecutorDispatcher(executor)
            }

            1 -> {
                val instance =
                    provider.get(
                        Qualified(
                            LightweightQualifier::class.java,
                            Executor::class.java
                        )
                    )
                val executor2 = instance as Executor
                return ExecutorDispatcher(executor2)
            }

            2 -> {
                val instance3 =
                    provider.get(
                        Qualified(
                            BackgroundQualifier::class.java,
                            Executor::class.java
                        )
                    )
                val executor3 = instance3 as Executor
                return ExecutorDispatcher(executor3)
            }

            else -> {
                // An unknown kind such as 7 also resolves to the UI executor instead of failing.
                val instance4 =
                    provider.get(
                        Qualified(
                            UiQualifier::class.java,
                            Executor::class.java
                        )
                    )
                val executor4 = instance4 as Executor
                return ExecutorDispatcher(executor4)
            }
        }
    }

    companion object {

        /**
         * Each of these fields holds one instance per kind, matching the branches in
         * createExecutor.
         */
        @JvmField
        val blockingExecutorFactory: ExecutorComponents =
            ExecutorComponents(0)

        @JvmField
        val lightweightExecutorFactory: ExecutorComponents =
            ExecutorComponents(
                1
            )
        @JvmField
        val backgroundExecutorFactory: ExecutorComponents =
            ExecutorComponents(2)

        @JvmField
        val uiExecutorFactory: ExecutorComponents =
            ExecutorComponents(
                3
            )
    }
}
