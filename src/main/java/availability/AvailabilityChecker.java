/*
 * Wraps a GoogleApiAvailabilityLight so callers check for Play services and get an
 * error-resolution intent through one injected instance.
 */
package availability;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Hands the Play services availability checks on to GoogleApiAvailabilityLight. */
public final class AvailabilityChecker {
    private final GoogleApiAvailabilityLight delegate;

    public AvailabilityChecker(GoogleApiAvailabilityLight delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the library's status code for services at minApkVersion or newer.
     */
    public int checkAvailability(Context context, int minApkVersion) {
        return delegate.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    /**
     * Passes the arguments on in the library's order, context first.
     */
    public Intent resolveError(int errorCode, Context context, String trackingSource) {
        return delegate.getErrorResolutionIntent(context, errorCode, trackingSource);
    }
}
