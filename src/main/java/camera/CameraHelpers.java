package camera;

import androidx.compose.runtime.Composer;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

/** Maps Compose's remembered marker state (no key) under the name the callers use. */
public final class CameraHelpers {
    private CameraHelpers() {}

    public static MarkerState rememberMarkerState(LatLng position, Composer composer, int changed) {
        return MarkerKt.rememberMarkerState(null, position, composer, 0, 1);
    }
}
