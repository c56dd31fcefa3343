package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the different types of users in the system.
 */
public enum UserType {
    SYSTEM, ADMIN, WORKER, BOSS;

    /**
     * Entries follow declaration order, so reordering constants changes ordinal() and entry
     * indices.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserType> getEntries() {
        return $ENTRIES;
    }
}
