// Case 0 of SwitchedUiAction (app/jobs2/SwitchedUiAction.java), moved out unchanged; see the README for why it stays out
// of the build.
package app.jobs2;

import material.Button;
import maps.SwitchedAction;
import compute.ComposerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps a mode and three captured values; invoke composes a text button only for mode 0 and
 * returns Unit for every mode.
 */
final class SwitchedUiActionOut {
    int mode;
    Object secondary;
    Object primary;
    Object callbackState;

    public final Object invoke(Object $composer, Object $force) {
        switch (this.mode) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                // Skips the body when the flags' two low bits equal 2 and the composer is
                // skipping: flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always
                // run.
                if ((((Number) $force).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    $composer2.startReplaceGroup(-879704165);
                    // The non-short-circuit | makes both changed calls run; callbackState is not
                    // compared, so a new state object alone keeps the remembered action.
                    boolean g = $composer2.changed((Route) this.primary) | $composer2.changed((Function0) this.secondary);
                    Object obj = $composer2.rememberedValue();
                    Object localObject = obj;
                    // On first composition the slot holds ComposerDefaults.Empty, so the action is
                    // built and stored even though nothing reported a change.
                    if (g || obj == ComposerDefaults.Empty) {
                        localObject = new SwitchedAction((Route) this.primary, (Function0) this.secondary, (MutableState) this.callbackState, 2);
                        $composer2.updateRememberedValue(localObject);
                    }
                    Function0 action = (Function0) localObject;
                    $composer2.endReplaceableGroup();
                    Button.textButton(action, null, false, null, null, null, null, null, null, ButtonComposables.bottomBarContent, $composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
