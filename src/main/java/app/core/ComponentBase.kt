/*
 * Gives subclasses one untyped value field whose content depends on the constructor used: an
 * AppServices instance, a logger config, state flow or deque chosen by kind, any given object, or
 * null. The service accessors cast that value to AppServices, and the job request, request
 * handler, data handler and scheduler ones pass the object through an ensure call before returning
 * it. The logging members cast it to LoggerConfig instead, so one instance can serve only one of
 * these roles. The open methods are empty defaults for subclasses to override.
 */
package app.core

import android.content.Context
import android.os.Bundle
import app.binding.EventBinding
import app.checks.NullChecks
import app.common.ContextProvider
import app.config.ConfigStore
import app.credentials.AppServices
import app.credentials.DataHandler
import app.credentials.EventHandler
import app.credentials.GetJobRequest
import app.credentials.RequestHandler
import app.credentials.Scheduler
import app.credentials.ServiceHost
import app.dispatch.Dispatchers
import app.logging.LogLevel
import app.logging.Logger
import co.touchlab.kermit.LoggerConfig
import app.metrics.MetricsSink
import app.setup.SetupConfig
import compute.ComposerCache
import compute.createStateFlow
import logging.appenders

abstract class ComponentBase : Dispatchers, ServiceHost, ContextProvider {

  constructor(value: Any?) {
    this.value = value
  }

  constructor(services: AppServices) {
    NullChecks.checkNotNull(services)
    this.value = services
  }

  // The kind picks the held value: a logger config, a boolean state, or an empty deque
  constructor(kind: Int) {
    when (kind) {
      6 -> value = Logger.configOf(defaultLogTargets())
      7 -> value = createStateFlow(false, ComposerCache.DEFAULT)
      else -> value = ArrayDeque<Any?>()
    }
  }

  /**
   * Leaves value null, so every AppServices accessor and getLoggerConfig throw until value is
   * assigned.
   */
  constructor()

  @JvmField var value: Any? = null

  /**
   * Requires value to be the LoggerConfig that kind 6 stores; each appender receives msg before
   * tag.
   */
  fun logToListeners(tag: String, msg: String, throwable: Throwable?, level: LogLevel?) {
    // Log to registered listeners
    (value as LoggerConfig).appenders.forEach { appender ->
      appender.append(msg, tag, throwable, level)
    }
  }

  open fun build(): Any? = null

  open fun dispatch(action: Any?) {}

  open fun setup(config: SetupConfig) {}

  open fun templateName(): String = javaClass.simpleName

  open fun snapshot(): Any? = null

  open fun finish() {}

  open fun putTemplate(bundle: Bundle) {
    // Stores templateName() under the compat template extra key, so overriding templateName
    // changes what goes into the bundle; by default it is the runtime subclass's simple name.
    bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName())
  }

  open fun bindEvent(binding: EventBinding) {}

  /**
   * Returned straight from AppServices, without the ensure step that the other handler accessors
   * apply.
   */
  val eventHandler: EventHandler
    get() = (value as AppServices).eventHandler

  val jobRequest: GetJobRequest
    get() {
      val request = (value as AppServices).getJobRequest
      // The request goes through ensureCreated on every read of this property, not only the first.
      AppServices.ensureCreated(request)
      return request
    }

  val requestHandler: RequestHandler
    get() {
      val handler = (value as AppServices).requestHandler
      AppServices.ensureCreated(handler)
      return handler
    }

  /**
   * Same lookup and ensureInitialized step as the scheduler property, then the thread check itself
   * is left to the scheduler.
   */
  fun verifyThread() {
    val scheduler = (value as AppServices).scheduler
    AppServices.ensureInitialized(scheduler)
    scheduler.verifyThread()
  }

  override fun onProgress(stage: Int, progress: Float) {}

  /** The flow's logger on the config that kind 6 holds, tagged with the class. */
  val log: Logger
    get() = Logger(getLoggerConfig(), javaClass.simpleName)

  fun getLoggerConfig(): LoggerConfig {
    // The as? cast gives null for any other value, including an AppServices or null set by the
    // other constructors, and that becomes an IllegalStateException.
    return value as? LoggerConfig ?: throw IllegalStateException("Logger config is not mutable")
  }

  /**
   * Context, config store and metrics are read without any ensure step; each cast throws if value
   * is not an AppServices.
   */
  override val context: Context
    get() = (value as AppServices).context

  override val configStore: ConfigStore
    get() = (value as AppServices).configStore

  override val metricsSink: MetricsSink
    get() = (value as AppServices).metrics

  override val dataHandler: DataHandler
    get() {
      val handler = (value as AppServices).dataHandler
      AppServices.ensureInitialized(handler)
      return handler
    }

  override val scheduler: Scheduler
    get() {
      val scheduler = (value as AppServices).scheduler
      AppServices.ensureInitialized(scheduler)
      return scheduler
    }

  companion object {
    /** The plain text the forms call as ComponentBase.Text: material3's Text. */
    @androidx.compose.runtime.Composable
    fun Text(
      text: String,
      color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
      style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
    ) {
      // Forwards only text, color and style; the defaults are Color.Unspecified and the current
      // LocalTextStyle.
      androidx.compose.material3.Text(text, color = color, style = style)
    }
  }
}
