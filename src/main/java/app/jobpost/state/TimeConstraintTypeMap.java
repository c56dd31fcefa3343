/*
 * Maps each TimeConstraintType ordinal to a fixed case number, so that a switch keeps working even
 * if the enum's order changes: DATE gives 1, FLEXIBLE 2 and ASAP 3.
 */
package app.jobpost.state;

import ai.ixrerio.common.enums.TimeConstraintType;

// Ordinal lookup table used by switches over TimeConstraintType.
public abstract class TimeConstraintTypeMap {
    public static final int[] $SwitchMap$ai$fush$common$enums$TimeConstraintType;

    static {
        int[] mapping = new int[TimeConstraintType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so that its slot
        // stays 0 and the table still loads.
        try {
            mapping[TimeConstraintType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeConstraintType.FLEXIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeConstraintType.ASAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$fush$common$enums$TimeConstraintType = mapping;
    }
}
