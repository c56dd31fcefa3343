package app.credentials

import android.content.Context
import app.config.ConfigStore
import app.metrics.MetricsSink

/** Handles the data a component receives. */
interface DataHandler

/** Receives a component's events. */
interface EventHandler

/** Fetches the job a component shows. */
interface GetJobRequest

/** Sends a component's requests. */
interface RequestHandler

/** Runs a component's work; [verifyThread] throws when called off its thread. */
interface Scheduler {
    fun verifyThread()
}

/** What a component reaches through its services. */
interface ServiceHost {
    val context: Context
    val configStore: ConfigStore
    val metricsSink: MetricsSink
    val dataHandler: DataHandler
    val scheduler: Scheduler
}

/** The services a component is built with. */
class AppServices(
    val context: Context,
    val configStore: ConfigStore,
    val metrics: MetricsSink,
    val dataHandler: DataHandler,
    val scheduler: Scheduler,
    val eventHandler: EventHandler,
    val getJobRequest: GetJobRequest,
    val requestHandler: RequestHandler
) {
    companion object {
        /** Throws when the service has not been created. */
        fun ensureCreated(service: Any?) {
            checkNotNull(service) { "Service not created" }
        }

        /** Throws when the service has not been initialized. */
        fun ensureInitialized(service: Any?) {
            checkNotNull(service) { "Service not initialized" }
        }
    }
}
