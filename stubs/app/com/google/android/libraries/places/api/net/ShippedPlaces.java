/*
 * Stand-in for the Google Places SDK's service (see stubs/app/.../places/api/Places.java): a PlacesClient over a small
 * list of places it ships. Autocomplete lists the places whose full text holds every word of the query (case and
 * accents aside), at most five; fetching a place by id answers only the fields asked for, or fails for an unknown id.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ShippedPlaces implements PlacesClient {
    private static final int MAX_RESULTS = 5;

    /** id, name, street, area (administrative_area_level_3), city (locality), province, country, latitude, longitude. */
    private static final String[][] PLACES = {
        {"stand-in-monas", "Monumen Nasional (Monas)", "Jl. Medan Merdeka", "Gambir", "Jakarta Pusat", "DKI Jakarta", "Indonesia", "-6.1753924", "106.8271528"},
        {"stand-in-bundaran-hi", "Bundaran HI", "Jl. M.H. Thamrin", "Menteng", "Jakarta Pusat", "DKI Jakarta", "Indonesia", "-6.1950000", "106.8230000"},
        {"stand-in-kota-tua", "Kota Tua Jakarta", "Jl. Taman Fatahillah", "Taman Sari", "Jakarta Barat", "DKI Jakarta", "Indonesia", "-6.1352000", "106.8133000"},
        {"stand-in-blok-m", "Blok M Square", "Jl. Melawai", "Kebayoran Baru", "Jakarta Selatan", "DKI Jakarta", "Indonesia", "-6.2441000", "106.8001000"},
        {"stand-in-kemang", "Kemang Village", "Jl. Pangeran Antasari", "Mampang Prapatan", "Jakarta Selatan", "DKI Jakarta", "Indonesia", "-6.2607000", "106.8123000"},
        {"stand-in-senayan", "Gelora Bung Karno", "Jl. Pintu Satu Senayan", "Tanah Abang", "Jakarta Pusat", "DKI Jakarta", "Indonesia", "-6.2186000", "106.8020000"},
        {"stand-in-ancol", "Taman Impian Jaya Ancol", "Jl. Lodan Timur", "Pademangan", "Jakarta Utara", "DKI Jakarta", "Indonesia", "-6.1223000", "106.8330000"},
        {"stand-in-kelapa-gading", "Mal Kelapa Gading", "Jl. Boulevard Kelapa Gading", "Kelapa Gading", "Jakarta Utara", "DKI Jakarta", "Indonesia", "-6.1575000", "106.9080000"},
        {"stand-in-bandung-alun-alun", "Alun-Alun Bandung", "Jl. Asia Afrika", "Regol", "Bandung", "Jawa Barat", "Indonesia", "-6.9218000", "107.6070000"},
        {"stand-in-surabaya-tugu", "Tugu Pahlawan", "Jl. Pahlawan", "Bubutan", "Surabaya", "Jawa Timur", "Indonesia", "-7.2458000", "112.7378000"},
        {"stand-in-yogyakarta-malioboro", "Malioboro", "Jl. Malioboro", "Gedong Tengen", "Yogyakarta", "DI Yogyakarta", "Indonesia", "-7.7926000", "110.3658000"},
        {"stand-in-denpasar-renon", "Lapangan Renon", "Jl. Raya Puputan", "Denpasar Timur", "Denpasar", "Bali", "Indonesia", "-8.6725000", "115.2336000"},
    };

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The request's session token is never read here, whereas the SDK uses it to group
        // autocomplete and fetch calls into one billing session.
        List<String> words = words(request.getQuery());
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!words.isEmpty()) {
            for (String[] place : PLACES) {
                String fullText = fullText(place);
                String folded = fold(fullText);
                boolean all = true;
                for (String word : words) {
                    if (!folded.contains(word)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    predictions.add(new AutocompletePrediction(place[0], fullText, folded.indexOf(words.get(0)), words.get(0).length()));
                    if (predictions.size() == MAX_RESULTS) break;
                }
            }
        }
        // The task is already complete when it is returned, so listeners run at once rather than
        // after the network call the SDK would make.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (String[] place : PLACES) {
            if (place[0].equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(toPlace(place, request.getPlaceFields())));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    private static Place toPlace(String[] place, List<Place.Field> fields) {
        List<Place.Field> asked = fields == null ? Collections.emptyList() : fields;
        AddressComponents components = new AddressComponents(Arrays.asList(
            new AddressComponent(place[2], Collections.singletonList("route")),
            new AddressComponent(place[3], Arrays.asList("administrative_area_level_3", "political")),
            new AddressComponent(place[4], Arrays.asList("locality", "political")),
            new AddressComponent(place[5], Arrays.asList("administrative_area_level_1", "political")),
            new AddressComponent(place[6], Arrays.asList("country", "political"))
        ));
        return new Place(
            asked.contains(Place.Field.ID) ? place[0] : null,
            asked.contains(Place.Field.DISPLAY_NAME) ? place[1] : null,
            asked.contains(Place.Field.LOCATION) ? new LatLng(Double.parseDouble(place[7]), Double.parseDouble(place[8])) : null,
            asked.contains(Place.Field.ADDRESS_COMPONENTS) ? components : null,
            asked.contains(Place.Field.FORMATTED_ADDRESS) ? String.join(", ", Arrays.copyOfRange(place, 2, 7)) : null
        );
    }

    private static String fullText(String[] place) {
        return place[1] + ", " + place[2] + ", " + place[3] + ", " + place[4] + ", " + place[5] + ", " + place[6];
    }

    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String query) {
        List<String> words = new ArrayList<>();
        if (query == null) return words;
        for (String word : fold(query).split("[\\s,]+")) {
            if (!word.isEmpty()) words.add(word);
        }
        return words;
    }
}
