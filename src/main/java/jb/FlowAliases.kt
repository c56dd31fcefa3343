package jb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull

/** A flow of the items of [items] (kind 0: Iterable.asFlow). */
class l_2(private val items: Iterable<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = items.asFlow().collect(collector)
}

/** kotlinx.coroutines' flow operators under their shrunk name: m is firstOrNull(predicate). */
object n_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun m(flow: Flow<*>, predicate: Any): Any? = (flow as Flow<Any?>).firstOrNull(predicate as suspend (Any?) -> Boolean)
}
