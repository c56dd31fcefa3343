package com.google.common.util.concurrent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.jobpost.state.JobPostCreationStateV2;
import kotlin.jvm.functions.Function1;

/** AppHelpersKt's members under the names their Java restart lambdas call them by (ComposeRestartPair, ComposeRestartAction). */
public final class q_2 {
    private q_2() {}

    /** AppHelpersKt.salaryInputSection. */
    public static void c(Modifier modifier, String label, String subLabel, Function1 onPrimaryChange, Composer composer, int changed) {
        AppHelpersKtKt.salaryInputSection(modifier, label, subLabel, onPrimaryChange, composer, changed);
    }

    /** AppHelpersKt.bottomSheetContent. */
    public static void d(Modifier modifier, JobPostCreationStateV2 state, Function1 onStateChange, Function1 onSuccess, Composer composer, int changed) {
        AppHelpersKtKt.bottomSheetContent(modifier, state, onStateChange, onSuccess, composer, changed);
    }
}
