/*
 * Puts Play services' null check behind a class that cannot be instantiated.
 */
package gmscommon;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument checks. */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns reference unchanged, and throws with errorMessage when it is null.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
