package jb

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' FlowCollector under its shrunk name, where h is emit. */
interface j_2<T> : FlowCollector<T> {
    suspend fun h(value: T)

    override suspend fun emit(value: T) = h(value)
}
