/*
 * Draws a location overlay over a FormState inside a Composer, with kind picking one of four fixed
 * argument sets for ComposeUtils.buildOverlay. Kinds 0 and 2 pass a title translated from
 * different message keys, and only kind 0 passes true as the fifth argument. Kind 1 and every
 * other value make the same untitled call. Each branch first checks the composer's skip flags and
 * keeps the previous output when that is allowed.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import app.i18n.platform.I18nHelper;
import app.jobpost.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import launch.ActivityLauncher;
import maps.FormState;
import ui.spec.Sentinel;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final FormState formState;

    /**
     * i is stored as kind without a range check; values other than 0, 1 and 2 render as kind 1.
     */
    public ScreenContent(FormState formState, int i) {
        this.kind = i;
        this.formState = formState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Sentinel sentinel = I18nHelper.platformKeys;
                    // Uses the form-variant key, unlike kind 2; the empty array supplies no format
                    // arguments.
                    String translate = I18nHelper.translate("common.chat.message.finalize_details_form.location_pin_title", new Object[0], null);
                    ActivityLauncher activityLauncher = FormState.launcher;
                    // Only this branch passes true in the fifth position and 24576 as the first
                    // trailing integer.
                    ComposeUtils.buildOverlay(this.formState, null, 0.0f, 0L, true, false, 0L, 0.0f, null, null, translate, false, 0.0f, null, null, null, null, null, null, 0, composer, 24576, 0, 1047534);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ActivityLauncher activityLauncher2 = FormState.launcher;
                    ComposeUtils.buildOverlay(this.formState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, null, null, 0, composer2, 0, 0, 1048574);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Sentinel sentinel2 = I18nHelper.platformKeys;
                    // Uses the plain finalize_details key rather than the form variant used by
                    // kind 0.
                    String translate2 = I18nHelper.translate("common.chat.message.finalize_details.location_pin_title", new Object[0], null);
                    ActivityLauncher activityLauncher3 = FormState.launcher;
                    // Differs from kind 0 in the fifth argument and in the first and last trailing
                    // integers.
                    ComposeUtils.buildOverlay(this.formState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, translate2, false, 0.0f, null, null, null, null, null, null, 0, composer3, 0, 0, 1047550);
                }
                return Unit.INSTANCE;
            // Makes a call identical to kind 1.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ActivityLauncher activityLauncher4 = FormState.launcher;
                    ComposeUtils.buildOverlay(this.formState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, null, null, 0, composer4, 0, 0, 1048574);
                }
                return Unit.INSTANCE;
        }
    }
}
