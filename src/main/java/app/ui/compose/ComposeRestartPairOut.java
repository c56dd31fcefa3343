// The default branch of ComposeRestartPair's invoke (ComposeRestartPair.java), moved out unchanged: it calls
// app.util2.AppHelpersKt.DurationHoursField, which no first-commit file holds. Stays out of the build.
package app.ui.compose;

import app.util2.AppHelpersKt;

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AppHelpersKt.DurationHoursField(this.composer, this.tag, this.label, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
