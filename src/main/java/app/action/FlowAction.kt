package app.action

/** An action a flow runs on each value it passes on (see app.collect.ActionCollector). */
fun interface FlowAction {
    suspend fun invoke(value: Any?)
}
