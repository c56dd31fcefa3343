/*
 * Replays one of two JobDetailsSections composables with a new composer. Mode 0 calls
 * JobActionContent and any other mode calls JobActionSection. Both get the stored modifier,
 * JobAction and action callback, followed by the composer and an updated flag word.
 */
package app.jobs2;

import ai.ixrerio.common.enums.JobAction;
import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobActionContent implements Function2 {
	public final int mode;
	public final Modifier modifier;
	/**
	 * This field holds the JobAction value passed to the composable. onAction is the function that
	 * receives actions.
	 */
	public final JobAction callback;
	public final Function1 onAction;
	public final int changed;

	public JobActionContent(Modifier modifier, JobAction callback, Function1 onAction, int changed, int mode) {
		this.mode = mode;
		this.modifier = modifier;
		this.callback = callback;
		this.onAction = onAction;
		this.changed = changed;
	}

	public final Object invoke(Object composer, Object $force) {
		final int targetMode = this.mode;
		Composer composerRef = (Composer) composer;
		((Integer) $force).getClass();
		switch (targetMode) {
			case 0: {
				// The changed word has its lowest bit set and then goes through
				// updateChangedFlags. For example, 2 becomes 3. It is passed last, after the
				// composer.
				int resultStatus = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
				final Function1<? super JobAction, Unit> changed2 = this.onAction;
				final int changed = resultStatus;
				final JobAction base = this.callback;
				JobDetailsSections.JobActionContent(modifier, base, changed2, composerRef, changed);
				return Unit.INSTANCE;
			}
			default: {
				int resultStatus = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
				final Function1<? super JobAction, Unit> changed2 = this.onAction;
				final int changed = resultStatus;
				final JobAction base = this.callback;
				JobDetailsSections.JobActionSection(modifier, base, changed2, composerRef, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
