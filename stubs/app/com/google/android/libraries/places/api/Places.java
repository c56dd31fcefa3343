/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which no registry serves here.
 * Only the members the app calls: initialise with a key, then create a client. The client searches a small list of
 * places it ships (ShippedPlaces) instead of Google's service.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.ShippedPlaces;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new ShippedPlaces();
    }
}
