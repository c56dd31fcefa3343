/*
 * Names the keys for chat message metadata: message identity, location and time-slot approval,
 * coordinates and job outcome flags.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMessageMetadataKey {
    CHAT_MESSAGE_ID,

    LOCATION_APPROVED,
    TIME_SLOT,
    TIME_SLOT_APPROVED,

    LONGITUDE,
    LATITUDE,

    JOB_APPROVED,
    JOB_DENIED,
    JOB_CANCELLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatMessageMetadataKey> getEntries() {
        return $ENTRIES;
    }

}
