/*
 * Lists the genders a user can record, including UNDISCLOSED, exposed through a cached entries
 * list.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE, FEMALE, UNDISCLOSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }
}
