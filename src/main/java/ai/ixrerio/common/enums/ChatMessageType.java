/*
 * Classifies a chat message as plain text, a chat action or an attachment, with a cached entries
 * list.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMessageType {
    TEXT,
    CHAT_ACTION,
    ATTACHMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatMessageType> getEntries() {
        return $ENTRIES;
    }
}
