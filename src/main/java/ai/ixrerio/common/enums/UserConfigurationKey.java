/*
 * Names per-user configuration keys, here the limits on job posts and job applications.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserConfigurationKey {

    JOB_POST_LIMIT,
    JOB_APPLICATION_LIMIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserConfigurationKey> getEntries() {
        return $ENTRIES;
    }

}
