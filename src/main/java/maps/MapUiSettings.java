/*
 * Immutable value holding ten map UI switches. The constructor reads two bits of an int mask plus
 * two booleans, and the other eight switches are always true. equals and hashCode both cover all
 * ten fields, so instances with matching switches behave as equal keys.
 */
package maps;

import text.StringBuilderUtils;

import java.util.Objects;

public final class MapUiSettings {
    /**
     * Ten final flags, fixed once the constructor returns.
     */
    public final boolean compassEnabled;
    public final boolean indoorLevelPickerEnabled;
    public final boolean mapToolbarEnabled;
    public final boolean myLocationButtonEnabled;
    public final boolean rotationGesturesEnabled;
    public final boolean scrollGesturesEnabled;
    public final boolean scrollGesturesEnabledDuringRotateOrZoom;
    public final boolean tiltGesturesEnabled;
    public final boolean zoomControlsEnabled;
    public final boolean zoomGesturesEnabled;

    /**
     * Bit 0x1 of n, or b, enables the compass, and bit 0x8 of n, or b2, enables the location
     * button. Other bits of n are ignored. Example: n = 8, b = true, b2 = false gives compass true
     * from b and location button true from bit 0x8. n = 0 with both booleans false turns both off.
     */
    public MapUiSettings(final int n, final boolean b, final boolean b2) {
        boolean myLocationButtonEnabled = false;
        final boolean compassEnabled = (n & 0x1) != 0x0 || b;
        final boolean indoorLevelPickerEnabled = true;
        final boolean mapToolbarEnabled = true;
        if ((n & 0x8) != 0x0 || b2) {
            myLocationButtonEnabled = true;
        }
        this.compassEnabled = compassEnabled;
        this.indoorLevelPickerEnabled = indoorLevelPickerEnabled;
        this.mapToolbarEnabled = mapToolbarEnabled;
        this.myLocationButtonEnabled = myLocationButtonEnabled;
        // These six are set to true with no input, like the indoor level picker and toolbar flags
        // above.
        this.rotationGesturesEnabled = true;
        this.scrollGesturesEnabled = true;
        this.scrollGesturesEnabledDuringRotateOrZoom = true;
        this.tiltGesturesEnabled = true;
        this.zoomControlsEnabled = true;
        this.zoomGesturesEnabled = true;
    }

    /**
     * Returns false for null or any object that is not a MapUiSettings. Otherwise it returns true
     * only when all ten flags match.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if ((o instanceof MapUiSettings)) {
            final MapUiSettings mapUiSettings = (MapUiSettings)o;
            if (this.compassEnabled == mapUiSettings.compassEnabled) {
                if (this.indoorLevelPickerEnabled == mapUiSettings.indoorLevelPickerEnabled) {
                    if (this.mapToolbarEnabled == mapUiSettings.mapToolbarEnabled) {
                        if (this.myLocationButtonEnabled == mapUiSettings.myLocationButtonEnabled) {
                            if (this.rotationGesturesEnabled == mapUiSettings.rotationGesturesEnabled) {
                                if (this.scrollGesturesEnabled == mapUiSettings.scrollGesturesEnabled) {
                                    if (this.scrollGesturesEnabledDuringRotateOrZoom == mapUiSettings.scrollGesturesEnabledDuringRotateOrZoom) {
                                        if (this.tiltGesturesEnabled == mapUiSettings.tiltGesturesEnabled) {
                                            if (this.zoomControlsEnabled == mapUiSettings.zoomControlsEnabled) {
                                                if (this.zoomGesturesEnabled == mapUiSettings.zoomGesturesEnabled) {
                                                    b = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return b;
    }

    /**
     * Hashes the same ten fields equals compares, so equal objects always get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.compassEnabled, this.indoorLevelPickerEnabled, this.mapToolbarEnabled, this.myLocationButtonEnabled, this.rotationGesturesEnabled, this.scrollGesturesEnabled, this.scrollGesturesEnabledDuringRotateOrZoom, this.tiltGesturesEnabled, this.zoomControlsEnabled, this.zoomGesturesEnabled);
    }

    /**
     * The last field and the closing ')' are handed to StringBuilderUtils.appendLastField instead
     * of being appended inline.
     */
    @Override
    public final String toString() {
        return StringBuilderUtils.appendLastField(new StringBuilder("MapUiSettings(compassEnabled=").append(this.compassEnabled).append(", indoorLevelPickerEnabled=").append(this.indoorLevelPickerEnabled).append(", mapToolbarEnabled=").append(this.mapToolbarEnabled).append(", myLocationButtonEnabled=").append(this.myLocationButtonEnabled).append(", rotationGesturesEnabled=").append(this.rotationGesturesEnabled).append(", scrollGesturesEnabled=").append(this.scrollGesturesEnabled).append(", scrollGesturesEnabledDuringRotateOrZoom=").append(this.scrollGesturesEnabledDuringRotateOrZoom).append(", tiltGesturesEnabled=").append(this.tiltGesturesEnabled).append(", zoomControlsEnabled=").append(this.zoomControlsEnabled).append(", zoomGesturesEnabled="), this.zoomGesturesEnabled, ')');
    }
}
