/*
 * Reads the back-press dispatcher owner provided at the caller's point in the composition, for
 * Java code holding a Composer.
 */
package back;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

/** activity-compose 1.9.3: LocalOnBackPressedDispatcherOwner.current on the caller's composer. */
public final class BackDispatcherOwners {
    private BackDispatcherOwners() {}

    public static OnBackPressedDispatcherOwner current(Composer composer) {
        // Passes 0 as changed flags; the result may be null when no owner is provided.
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
    }
}
