/*
 * Wraps one CameraProperties object, typed as KMutableProperty0, in a final field.
 */
package maps;

import kotlin.reflect.KMutableProperty0;

public final class PropertyRefE {
    public final KMutableProperty0 property;

    public PropertyRefE(final CameraProperties cameraProperties) {
        this.property = cameraProperties;
    }
}
