/*
 * Maps each GenderPreference ordinal to a switch case number, built once at class load.
 * NO_PREFERENCE maps to 1, MALE to 2 and FEMALE to 3; any other constant stays 0.
 */
package app.ui.compose;

import ai.ixrerio.common.enums.GenderPreference;

/**
 * Ordinal table used by switch statements over GenderPreference.
 */
public abstract class GenderPreferenceMapper {
    public static final int[] $SwitchMap$ai$fush$common$enums$GenderPreference;

    static {
        int[] ordinals = new int[GenderPreference.values().length];
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0.
        try {
            ordinals[GenderPreference.NO_PREFERENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenderPreference.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenderPreference.FEMALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$fush$common$enums$GenderPreference = ordinals;
    }
}
