/*
 * Lists a user's verification states, separating a failed check from manual and ordinary
 * verification and from none yet.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserVerificationStatus {
    UNVERIFIED,
    FAILED_VERIFICATION,
    MANUALLY_VERIFIED,
    VERIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserVerificationStatus> getEntries() {
        return $ENTRIES;
    }
}
