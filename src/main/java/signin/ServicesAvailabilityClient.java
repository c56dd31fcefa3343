/*
 * Sign-in API client that works out an integer status and caches it. resolveStatus asks the
 * availability checker, and when needed the fallback package, then stores the outcome in a static
 * field shared by all instances. Later calls return the stored value.
 */
package signin;

import availability.AvailabilityChecker;
import availability.AvailabilityProvider;

import api.ApiCallbacks;
import api.ApiClientBase;
import api.ClientSettings;

import activity.ActivityLauncher;

import android.app.Activity;
import android.content.Context;

import app.util.PackageChecker;

public final class ServicesAvailabilityClient extends ApiClientBase {
    /**
     * 1 marks an unresolved status, and resolveStatus replaces it with 2, 3 or 4.
     */
    public static int cachedStatus;

    static {
        ServicesAvailabilityClient.cachedStatus = 1;
    }

    public ServicesAvailabilityClient(final Context context, final Activity activity, final ActivityLauncher activityLauncher, final ClientSettings clientSettings, final ApiCallbacks apiCallbacks) {
        super(context, activity, activityLauncher, clientSettings, apiCallbacks);
    }

    public final int resolveStatus() {
        // The check runs only while the cache holds 1. After it holds 2, 3 or 4, this method
        // returns that value without checking again.
        synchronized (this) {
            if (ServicesAvailabilityClient.cachedStatus == 1) {
                final AvailabilityChecker checker = AvailabilityProvider.checker;
                final int availability = checker.checkAvailability(this.context, 12451000);
                // A result of 0 from checkAvailability stores 4.
                if (availability == 0) {
                    ServicesAvailabilityClient.cachedStatus = 4;
                } else if (checker.resolveError(availability, this.context, null) != null || PackageChecker.getVersion(this.context, "com.google.android.gms.auth.api.fallback") == 0) {
                    ServicesAvailabilityClient.cachedStatus = 2;
                } else {
                    ServicesAvailabilityClient.cachedStatus = 3;
                }
            }
            return ServicesAvailabilityClient.cachedStatus;
        }
    }
}
