/*
 * Marks a service as active or inactive, with the constants exposed through a cached entries list.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStatus {
    ACTIVE, INACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceStatus> getEntries() {
        return $ENTRIES;
    }
}
