/*
 * Builds a default camera state aimed at latitude 0, longitude 0, with zoom, tilt and bearing all
 * 0.
 */
package maps;

import activity.ActivityLauncher;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraStateFactory {
    public static CameraPositionState createDefault() {
        final ActivityLauncher launcher = CameraPositionState.launcher;
        return new CameraPositionState(new CameraPosition(new LatLng(0, 0), 0.0f, 0.0f, 0.0f));
    }
}
