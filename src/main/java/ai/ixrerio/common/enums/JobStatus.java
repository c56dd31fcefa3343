/*
 * Lists the states of a job, from looking for a worker through acceptance and progress to
 * completion or cancellation.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobStatus {
    LOOKING_FOR_WORKER,
    ACCEPTED,
    CANCELLED,
    IN_PROGRESS,
    COMPLETED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobStatus> getEntries() {
        return $ENTRIES;
    }
}
