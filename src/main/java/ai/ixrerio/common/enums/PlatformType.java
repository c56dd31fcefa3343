/*
 * Identifies a runtime platform as JVM, JS, iOS, Android or UNKNOWN, exposed through a cached
 * entries list.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlatformType {
    JVM, JS, IOS, ANDROID, UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlatformType> getEntries() {
        return $ENTRIES;
    }
}
