package app.metrics

/** Receives a component's metrics. */
interface MetricsSink
