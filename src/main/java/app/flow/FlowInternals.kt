@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.catchImpl

/**
 * kotlinx.coroutines' catchImpl: collects the flow into [collector] and returns the upstream's
 * failure (null when it completed), rethrowing failures of the collector itself.
 */
internal suspend fun <T> kotlinx.coroutines.flow.Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? =
    catchImpl(collector)
