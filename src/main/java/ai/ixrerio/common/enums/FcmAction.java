/*
 * Lists push notification actions, each paired with an expiration time in seconds that callers
 * read through getExpirationInSeconds.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FcmAction {
    NEW_CHAT_MESSAGE(86400),            // 1 day

    UNREAD_CHAT_MESSAGES(259200),       // 3 days
    SYSTEM_MESSAGE(14400),              // 4 hours

    JOB_APPLICATION_CREATED(86400),     // 1 day
    JOB_APPLICATION_INVITE_CREATED(86400),  //1 day
    JOB_APPLICATION_ACCEPTED(86400),    // 1 day
    JOB_APPLICATION_INVITE_ACCEPTED(86400),    // 1 day
    JOB_APPLICATION_DENIED(86400),      // 1 day
    JOB_APPLICATION_INVITE_DENIED(86400),      // 1 day

    JOB_WORKER_ACCEPTED_FOR_WORKER(86400),// 1 day
    JOB_WORKER_ACCEPTED_FOR_BOSS(86400), // 1 day

    JOB_UPDATED(86400),                 // 1 day
    JOB_CANCELLED(86400),               // 1 day
    JOB_DELETED(86400),                 // 1 day

    SERVICE_ORDER_ACCEPTED_FOR_WORKER(86400),    // 1 day
    SERVICE_ORDER_ACCEPTED_FOR_CUSTOMER(86400);    // 1 day

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Not final: each constant is a single shared instance, so a change made through the setter or
     * withExpirationInSeconds is seen by every later reader in the process.
     */
    private int expirationInSeconds;

    FcmAction(int expirationInSeconds) {
        this.expirationInSeconds = expirationInSeconds;
    }

    public static EnumEntries<FcmAction> getEntries() {
        return $ENTRIES;
    }

    public final int getExpirationInSeconds() {
        return this.expirationInSeconds;
    }

    public final void setExpirationInSeconds(int value) {
        this.expirationInSeconds = value;
    }

    /**
     * Overwrites the expiration on this shared constant and returns that same constant, so
     * JOB_UPDATED.withExpirationInSeconds(3600) also changes what every other user of JOB_UPDATED
     * reads.
     */
    public final FcmAction withExpirationInSeconds(int expirationInSeconds) {
        this.expirationInSeconds = expirationInSeconds;
        return this;
    }

}
