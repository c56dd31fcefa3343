/*
 * Builds, once at class load, a table indexed by PlatformType ordinal: ANDROID 1, JS 2, IOS 3, JVM
 * 4, UNKNOWN 5, and 0 for any other constant.
 */
package app.i18n.platform;

import ai.ixrerio.common.enums.PlatformType;

// Maps PlatformType ordinals to switch case numbers.
public abstract class PlatformTypeMapping {
    public static final int[] $SwitchMap$ai$fush$common$enums$PlatformType;

    static {
        int[] mapping = new int[PlatformType.values().length];
        // Each entry has its own try, so a constant absent from the loaded enum only leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[PlatformType.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlatformType.JS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlatformType.IOS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlatformType.JVM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlatformType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ai$fush$common$enums$PlatformType = mapping;
    }
}
