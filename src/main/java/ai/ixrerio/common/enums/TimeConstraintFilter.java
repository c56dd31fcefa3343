/*
 * Lists time filters and maps each to the matching TimeConstraintType where one exists.
 */
package ai.ixrerio.common.enums;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeConstraintFilter {
    DATE,
    ASAP,
    FLEXIBLE,
    WEEKENDS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimeConstraintFilter> getEntries() {
        return $ENTRIES;
    }

    public final TimeConstraintType getTimeConstraintType() {
        switch (this) {
            case DATE: return TimeConstraintType.DATE;
            case ASAP: return TimeConstraintType.ASAP;
            case FLEXIBLE: return TimeConstraintType.FLEXIBLE;
            // WEEKENDS has no TimeConstraintType counterpart, so callers of this getter must
            // handle null.
            case WEEKENDS: return null;
        }

        // Reached only if a constant is added without a case here.
        throw new NoWhenBranchMatchedException();
    }
}
