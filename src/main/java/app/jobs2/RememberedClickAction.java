/*
 * Composable body that renders a text button labelled with ButtonComposables.fabContent. The
 * button's click action is a PickerAction built from a visibility state, dismiss and result
 * callbacks, a PickerType and a LocalDate. The action is remembered in the composer. It is rebuilt
 * only when a tracked input changes or nothing has been remembered yet.
 */
package app.jobs2;

import app.chat.compose.PickerAction;
import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.MutableState;
import compute.ComposerDefaults;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Button;

public final class RememberedClickAction implements Function2 {
    public final PickerType state;
    public final LocalDate scope;
    public final Function1 onResult;
    public final Function0 onDismiss;
    public final MutableState visible;

    /**
     * Parameter order differs from field order: state receives the PickerType and scope receives
     * the LocalDate.
     */
    public RememberedClickAction(MutableState mutableState, Function0 function0, Function1 function1, PickerType routeVar, LocalDate dateOfBirth) {
        this.state = routeVar;
        this.scope = dateOfBirth;
        this.onResult = function1;
        this.onDismiss = function0;
        this.visible = mutableState;
    }

    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        // The whole body is skipped when the low two bits of force equal 2 and the composer can
        // skip. For example, force 6 (binary 110) has low bits 10.
        if ((((Number) $force).intValue() & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startReplaceGroup(-879723707);
            // visible is not part of this check, so a new MutableState instance alone does not
            // rebuild the action. The non-short-circuit | makes all four changed calls run every
            // time.
            boolean zG = $composer2.changed(this.state) | $composer2.changedInstance(this.scope) | $composer2.changed(this.onResult) | $composer2.changed(this.onDismiss);
            Object objI = $composer2.rememberedValue();
            // The action is built on first composition, when the slot still holds
            // ComposerDefaults.Empty, or after a tracked input changed. The new object is stored
            // back so later passes reuse it.
            if (zG || objI == ComposerDefaults.Empty) {
                LocalDate tmpScope = this.scope;
                Function0 onDismiss = this.onDismiss;
                PickerType tmpState = this.state;
                MutableState tmpVisible = this.visible;
                Function1 onResult = this.onResult;
                objI = new PickerAction(tmpVisible, onDismiss, onResult, tmpState, tmpScope);
                $composer2.updateRememberedValue(objI);
            }
            Function0 action = (Function0) objI;
            $composer2.endReplaceableGroup();
            // The remembered action becomes the button's click handler, and the other optional
            // arguments are left null or false.
            Button.textButton(action, null, false, null, null, null, null, null, null, ButtonComposables.fabContent, $composer2, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
