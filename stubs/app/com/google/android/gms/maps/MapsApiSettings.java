/*
 * Stand-in for play-services-maps' MapsApiSettings (added in play-services-maps 19.1; the build resolves 19.0.0,
 * while maps-compose 6.6.0's GoogleMap calls it). Only the member maps-compose calls: recording the library's usage
 * attribution id, which the stand-in keeps and nothing reads.
 */
package com.google.android.gms.maps;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MapsApiSettings {
    private static final Set<String> ATTRIBUTION_IDS = new LinkedHashSet<>();

    private MapsApiSettings() {
    }

    public static synchronized void addInternalUsageAttributionId(Context context, String attributionId) {
        ATTRIBUTION_IDS.add(attributionId);
    }
}
