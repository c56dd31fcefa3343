/*
 * Lists the states of a job application, from invitation and waiting through acceptance, denial,
 * withdrawal and confirmation.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobApplicationStatus {
    ACCEPTED,
    DENIED,
    WAITING,
    WITHDRAWN,
    INVITED,
    CONFIRMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobApplicationStatus> getEntries() {
        return $ENTRIES;
    }
}
