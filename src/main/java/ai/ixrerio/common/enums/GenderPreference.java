/*
 * Maps a gender preference to the set of Gender values it accepts.
 */
package ai.ixrerio.common.enums;

import app.compose.TypefaceLoader;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenderPreference {
    MALE, FEMALE, NO_PREFERENCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GenderPreference> getEntries() {
        return $ENTRIES;
    }

    /**
     * MALE and FEMALE each return the set TypefaceLoader.singletonSetOf builds from that one
     * Gender; NO_PREFERENCE returns all Gender entries, UNDISCLOSED included.
     */
    public final Set<Gender> getApplicableGenders() {
        switch (this) {
            case MALE: return TypefaceLoader.singletonSetOf(Gender.MALE);
            case FEMALE: return TypefaceLoader.singletonSetOf(Gender.FEMALE);
            case NO_PREFERENCE: return CollectionsKt.toSet(Gender.getEntries());
        }

        // Reached only if a constant is added without a matching case above.
        throw new NoWhenBranchMatchedException();
    }

}
