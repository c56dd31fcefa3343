/*
 * Two callbacks for an animation: one for cancellation and one carrying a map that may be null.
 */
package maps;

import mapcore.MapHandle;

public interface AnimationCallback {
    void onCancelled();

    void onMapAvailable(final MapHandle googleMap);
}
