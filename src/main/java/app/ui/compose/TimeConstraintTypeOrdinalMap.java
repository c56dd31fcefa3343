/*
 * Builds a second TimeConstraintType table once at class load, with its own order: DATE maps to 1,
 * ASAP to 2 and FLEXIBLE to 3. Any other constant keeps 0.
 */
package app.ui.compose;

import ai.ixrerio.common.enums.TimeConstraintType;

/**
 * Ordinal table used by switch statements over TimeConstraintType.
 */
public abstract class TimeConstraintTypeOrdinalMap {
    public static final int[] $SwitchMap$ai$fush$common$enums$TimeConstraintType;

    static {
        int[] ordinals = new int[TimeConstraintType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught, so its slot stays 0 and the
        // remaining entries still fill.
        try {
            ordinals[TimeConstraintType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeConstraintType.ASAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeConstraintType.FLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$fush$common$enums$TimeConstraintType = ordinals;
    }
}
