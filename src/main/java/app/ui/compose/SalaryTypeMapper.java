/*
 * Builds a table from SalaryType ordinal to case number once at class load. PROPOSED gives 1 and
 * NEGOTIABLE gives 2; any other constant keeps the default 0.
 */
package app.ui.compose;

import ai.ixrerio.common.enums.SalaryType;

/**
 * Ordinal table used by switch statements over SalaryType.
 */
public abstract class SalaryTypeMapper {
    public static final int[] $SwitchMap$ai$fush$common$enums$SalaryType;

    static {
        int[] ordinals = new int[SalaryType.values().length];
        // A NoSuchFieldError for a missing constant is caught so that the rest of the table still
        // fills.
        try {
            ordinals[SalaryType.PROPOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SalaryType.NEGOTIABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$fush$common$enums$SalaryType = ordinals;
    }
}
