/*
 * One shared instance serves as a composable body: invoke reads the change flags and either skips
 * the group or draws the default icon from AppIcons.
 */
package app.ui.compose;

import app.ui3.AppIcons;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws the default icon, unless the composer may skip this group.
 */
public final class ScreenPreviewLambda implements Function2 {
    public static final ScreenPreviewLambda instance = new ScreenPreviewLambda();

    public ScreenPreviewLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits equal 2 and the composer reports skipping. For example,
        // changed 6 gives 6 & 3 = 2, while 3 or 0 always draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppIcons appIcons = AppIcons.instance;
            appIcons.drawDefaultIcon(null, 0L, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
