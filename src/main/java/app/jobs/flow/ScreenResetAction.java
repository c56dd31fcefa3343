package app.jobs.flow;

import app.logging.LogLevel;
import app.logging.Logger;
import app.logging.LoggerConfig;
import ai.ixrerio.navigation.NavigationController;
import app.screen.ScreenStateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action chosen by kind: 0 navigates back and returns its result; 1 and every other value
 * log, reset the screen state and return Unit.
 */
public final class ScreenResetAction implements Function0 {
    public final int kind;
    public final JobPostListViewModel screen;

    public ScreenResetAction(JobPostListViewModel jobPostListViewModel, int i) {
        this.kind = i;
        this.screen = jobPostListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((NavigationController) this.screen.getNavigationController()).navigateBack();
            case 1:
                {
                    JobPostListViewModel screen = this.screen;
                    Logger logger = (Logger) screen.logger;
                    String tag = logger.tag;
                    LogLevel level = LogLevel.Debug;
                    // Logs only when the configured level is at or below Debug, so the message is
                    // skipped at higher levels.
                    if (((LoggerConfig) logger.config).level.compareTo(level) <= 0) {
                        logger.log(tag, "indicateError: resetScreenState", null, level);
                    }
                    // Both reset branches send the same ScreenStateUpdate(21); only the log
                    // message differs.
                    screen.updateState(new ScreenStateUpdate(21));
                    return Unit.INSTANCE;
                }
            default:
                {
                    JobPostListViewModel screen = this.screen;
                    Logger logger = (Logger) screen.logger;
                    String tag = logger.tag;
                    LogLevel level = LogLevel.Debug;
                    if (((LoggerConfig) logger.config).level.compareTo(level) <= 0) {
                        logger.log(tag, "indicateSuccess: resetScreenState", null, level);
                    }
                    screen.updateState(new ScreenStateUpdate(21));
                    return Unit.INSTANCE;
                }
        }
    }
}
