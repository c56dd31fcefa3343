/*
 * Builds a table from TimeConstraintType ordinal to case number once at class load. ASAP maps to
 * 1, FLEXIBLE to 2 and DATE to 3; any other constant keeps 0.
 */
package app.ui.compose;

import ai.ixrerio.common.enums.TimeConstraintType;

/**
 * Ordinal table used by switch statements over TimeConstraintType.
 */
public abstract class TimeConstraintTypeMapper {
    public static final int[] $SwitchMap$ai$fush$common$enums$TimeConstraintType;

    static {
        int[] ordinals = new int[TimeConstraintType.values().length];
        // These numbers differ from TimeConstraintTypeOrdinalMap, so a switch built on one table
        // must not read the other.
        try {
            ordinals[TimeConstraintType.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeConstraintType.FLEXIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeConstraintType.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$fush$common$enums$TimeConstraintType = ordinals;
    }
}
