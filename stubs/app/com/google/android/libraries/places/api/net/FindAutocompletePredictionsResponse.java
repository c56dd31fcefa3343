/* Stand-in for the Google Places SDK's autocomplete response (see stubs/app/.../places/api/Places.java). */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> predictions;

    /**
     * Built here by a public constructor; the Places SDK's class is abstract and made through its
     * static newInstance.
     */
    public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return predictions;
    }
}
