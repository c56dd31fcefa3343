/*
 * Holds one shared AvailabilityChecker built on the library's singleton instance.
 */
package availability;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class AvailabilityProvider {
    public static final AvailabilityChecker checker = new AvailabilityChecker(GoogleApiAvailabilityLight.getInstance());

    private AvailabilityProvider() {
    }
}
