/*
 * Three shared composable bodies selected by kind. Kind 0 emits nothing, kind 1 renders the text
 * "content", and any other kind draws the default icon from AppIcons. Each one first checks
 * whether the composer may skip.
 */
package app.jobs2;

import material.Text;

import app.ui3.AppIcons;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {

    public final int kind;

    /**
     * These instances are created at class load. ComposableHolder and ButtonComposables wrap them
     * in composable lambdas.
     */
    public static final SlotContent emptySlot = new SlotContent(0);
    public static final SlotContent contentSlot = new SlotContent(1);
    public static final SlotContent iconSlot = new SlotContent(2);

    public SlotContent(int value) {
        this.kind = value;
    }

    public final Object invoke(Object $composer, Object $force) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) $composer;
                // For kind 0 the skip check changes nothing visible, since the body is empty
                // either way.
                if ((((Number) $force).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) $composer;
                if ((((Number) $force).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the text and the composer carry real values. The other arguments are null
                // or zero, with fixed flag words.
                Text.render("content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) $composer;
                if ((((Number) $force).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Other kinds draw the icon with a null first argument and a zero long.
                AppIcons.instance.drawDefaultIcon(null, 0L, composer3, 384);
                return Unit.INSTANCE;
        }
    }
}
