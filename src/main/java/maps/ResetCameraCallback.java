/*
 * Animation callback that resets a captured map when the map it is given is null. A non-null map
 * throws, and cancellation does nothing.
 */
package maps;

import mapcore.MapHandle;

public final class ResetCameraCallback implements AnimationCallback {
    public final MapHandle googleMap;

    public ResetCameraCallback(final MapHandle googleMap) {
        this.googleMap = googleMap;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onMapAvailable(final MapHandle googleMap) {
        if (googleMap != null) {
            throw new IllegalStateException("New GoogleMap unexpectedly set while an animation was still running".toString());
        }
        // Resets the map stored at construction, not the argument, which is null here.
        this.googleMap.reset();
    }
}
