/*
 * Lists the states of a service order, from creation through progress to completion or
 * cancellation.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceOrderStatus {

    CREATED,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceOrderStatus> getEntries() {
        return $ENTRIES;
    }

}
