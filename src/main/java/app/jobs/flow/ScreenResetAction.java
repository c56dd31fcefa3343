/*
 * Performs one of three actions on a JobPostListViewModel, picked by kind. Kind 0 navigates back
 * and returns that call's result. Kind 1 and any other value log a debug line, push
 * ScreenStateUpdate(21) and return Unit.
 */
package app.jobs.flow;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;
import ai.ixrerio.navigation.NavigationController;
import app.screen.ScreenStateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // The navigation result is returned as-is, unlike the other branches, which return
                // Unit.
                return ((NavigationController) this.screen.getNavigationController()).navigateBack();
            case 1:
                {
                    JobPostListViewModel screen = this.screen;
                    Logger logger = (Logger) screen.logger;
                    String tag = logger.getTag();
                    Severity level = Severity.Debug;
                    // Kermit orders Severity from Verbose upward, so the message is only processed
                    // when the minimum severity is Verbose or Debug.
                    if (logger.getConfig().getMinSeverity().compareTo(level) <= 0) {
                        logger.processLog(level, tag, null, "indicateError: resetScreenState");
                    }
                    screen.updateState(new ScreenStateUpdate(21));
                    return Unit.INSTANCE;
                }
            // Only the log text differs from kind 1; every kind other than 0 and 1 ends here.
            default:
                {
                    JobPostListViewModel screen = this.screen;
                    Logger logger = (Logger) screen.logger;
                    String tag = logger.getTag();
                    Severity level = Severity.Debug;
                    if (logger.getConfig().getMinSeverity().compareTo(level) <= 0) {
                        logger.processLog(level, tag, null, "indicateSuccess: resetScreenState");
                    }
                    // Passes the same update code 21 as kind 1.
                    screen.updateState(new ScreenStateUpdate(21));
                    return Unit.INSTANCE;
                }
        }
    }
}
