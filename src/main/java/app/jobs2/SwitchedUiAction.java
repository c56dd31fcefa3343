/*
 * One composable body class whose mode decides how the three stored objects are typed and what is
 * rendered. Mode 1 draws an icon button with a label. Mode 2 draws a radio button for a
 * TimeConstraintFilter. Any other mode draws a radio button for a Gender. In the radio modes the
 * button is selected when primary and secondary are the same enum constant. Its click action is
 * remembered and rebuilt only when the callback or the tracked value changes. Every mode skips its
 * body when the composer allows.
 */
package app.jobs2;

import material.RadioButton;
import material.Button;

import app.chat.ui.GenderCallback;
import app.chat.ui.TimeConstraintCallback;
import maps.LabelContent;

import androidx.compose.ui.graphics.vector.ImageVector;
import composable.ComposableLambda;
import lambdas.ComposableLambdaKt;

import compute.ComposerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import ai.ixrerio.common.enums.Gender;
import ai.ixrerio.common.enums.TimeConstraintFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedUiAction implements Function2 {
    public final int mode;
    public final Object secondary;
    public final Object primary;
    public final Object callbackState;

    /**
     * Mode 0 (moved out) expects Route, Function0 and MutableState. Mode 1 expects ImageVector, Function0 and
     * String. Mode 2 expects two TimeConstraintFilters and a Function1. Other modes expect two
     * Genders and a Function1.
     */
    public SwitchedUiAction(Object primary, Object secondary, Object callbackState, int mode) {
        // Arguments arrive as primary, secondary, callbackState, while the fields are declared
        // with secondary first.
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.callbackState = callbackState;
    }
    public final Object invoke(Object $composer, Object $force) {
        switch (this.mode) {
            case 1:
                Composer $composer3 = (Composer) $composer;
                if ((((Number) $force).intValue() & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    ImageVector animation = (ImageVector) this.primary;
                    // With a null ImageVector, mode 1 renders nothing at all, not even the button.
                    if (animation != null) {
                        // The icon and the label string are wrapped in a LabelContent.
                        // rememberLambda turns that into the button's content lambda.
                        LabelContent labelContent = new LabelContent(5, animation, (String) this.callbackState);
                        ComposableLambda label = ComposableLambdaKt.rememberLambda(815506050, labelContent, $composer3);
                        Button.iconButton((Function0) this.secondary, null, false, null, null, label, $composer3, 196608, 30);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer4 = (Composer) $composer;
                if ((((Number) $force).intValue() & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Enum constants compare by identity, so == is the selection test. If both
                    // fields hold the same constant, selected is true.
                    boolean selected = (TimeConstraintFilter) this.primary == (TimeConstraintFilter) this.secondary;
                    $composer4.startReplaceGroup(302754852);
                    // Only the callback and secondary are tracked, because the remembered
                    // TimeConstraintCallback is built from exactly those two. primary affects only
                    // selected, which is recomputed on every pass.
                    boolean g2 = $composer4.changed((Function1) this.callbackState) | $composer4.changed((TimeConstraintFilter) this.secondary);
                    Function1 callback = (Function1) this.callbackState;
                    TimeConstraintFilter filter = (TimeConstraintFilter) this.secondary;
                    Object objI = $composer4.rememberedValue();
                    Object localObject2 = objI;
                    // The callback object is rebuilt when a tracked input changed, or when the
                    // slot still holds ComposerDefaults.Empty on first composition. Otherwise the
                    // stored one is reused.
                    if (g2 || objI == ComposerDefaults.Empty) {
                        localObject2 = new TimeConstraintCallback(callback, filter, 1);
                        $composer4.updateRememberedValue(localObject2);
                    }
                    Function0 onSelect = (Function0) localObject2;
                    $composer4.endReplaceableGroup();
                    RadioButton.render(selected, onSelect, null, false, null, null, $composer4, 0);
                }
                return Unit.INSTANCE;
            // default handles mode 0 and every value other than 1 and 2, casting primary and
            // secondary to Gender.
            default:
                Composer $composer5 = (Composer) $composer;
                if ((((Number) $force).intValue() & 3) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    boolean booleanValue = (Gender) this.primary == (Gender) this.secondary;
                    $composer5.startReplaceGroup(-460306472);
                    // Here the tracked value is primary, matching the Gender the GenderCallback is
                    // built from. secondary only feeds the selected test.
                    boolean g3 = $composer5.changed((Function1) this.callbackState) | $composer5.changed((Gender) this.primary);
                    Function1 callback2 = (Function1) this.callbackState;
                    Gender filter2 = (Gender) this.primary;
                    Object objI2 = $composer5.rememberedValue();
                    Object localObject3 = objI2;
                    if (g3 || objI2 == ComposerDefaults.Empty) {
                        localObject3 = new GenderCallback(callback2, filter2, 1);
                        $composer5.updateRememberedValue(localObject3);
                    }
                    Function0 onSelect2 = (Function0) localObject3;
                    $composer5.endReplaceableGroup();
                    RadioButton.render(booleanValue, onSelect2, null, false, null, null, $composer5, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
