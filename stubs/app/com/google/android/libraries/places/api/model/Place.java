/* Stand-in for the Google Places SDK's place (see stubs/app/.../places/api/Places.java). */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * The SDK's Place.Field has many more values, such as RATING and OPENING_HOURS; only these six
     * exist here.
     */
    public enum Field { ID, DISPLAY_NAME, LOCATION, ADDRESS_COMPONENTS, FORMATTED_ADDRESS, ADR_FORMAT_ADDRESS }

    private final String id;
    private final String displayName;
    private final LatLng location;
    private final AddressComponents addressComponents;
    private final String formattedAddress;

    public Place(String id, String displayName, LatLng location, AddressComponents addressComponents, String formattedAddress) {
        this.id = id;
        this.displayName = displayName;
        this.location = location;
        this.addressComponents = addressComponents;
        this.formattedAddress = formattedAddress;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
