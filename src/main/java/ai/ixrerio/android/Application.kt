/*
 * Sets up process-wide services at startup: logging in the constructor, then in onCreate the
 * locale, the Koin dependency container and analytics. The locale comes from the first system
 * locale in the configuration. The analytics tracker's listener is the container's analytics
 * logger, which is enabled before it is attached.
 */
package ai.ixrerio.android

import app.analytics.events.AnalyticsTracker
import app.analytics.logging.AnalyticsLogger
import app.di.appModules
import app.i18n.platform.I18nHelper
import app.logging.AndroidLogAppender
import app.logging.LogAppender
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import logging.level
import logging.appenders
import logging.log

class Application : android.app.Application() {

    companion object {
        private val logger = android.app.Application::class.logger
    }

    init {
        // This runs in the constructor, so the Android appender and verbose level are in place
        // before onCreate logs the locale result.
        Logger.config.appenders = arrayOf<LogAppender>(AndroidLogAppender()).toList()
        Logger.config.level = LogLevel.Verbose
    }

    override fun onCreate() {
        super.onCreate()
        val locale = resources.configuration.locales[0]
        try {
            I18nHelper.setLocale(
                language = locale.language,
                script = locale.script,
                region = locale.country,
                variant = locale.variant
            )
            logger.log(LogLevel.Debug, throwable = null) { "Set locale $locale" }
        }
        catch (e: Exception) {
            logger.log(LogLevel.Error, throwable = e) { "Failed to set locale $locale" }
        }
        // Koin has to be started before the get calls below. A locale failure is only logged, so
        // startup still reaches this point.
        val koinApplication = startKoin {
            androidContext(this@Application)
            modules(appModules)
        }
        with(koinApplication.koin.get<AnalyticsTracker>()) {
            listener = koinApplication.koin.get<AnalyticsLogger>()
                .also { it.isEnabled = true }
        }
    }

}
