/*
 * Sends Compose padding to the map. Each edge is converted from density units to whole pixels,
 * with left and right resolved through the layout direction. The four ints then go out in one
 * parcel through the map's delegate. ZERO_PADDING is a shared all-zero EdgeInsets.
 */
package maps;

import android.os.Parcel;
import android.os.RemoteException;

import auth.credential.MapDelegate;

import unit.DensityProvider;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import mapcore.MapHandle;

import spacing.EdgeInsets;
import spacing.InnerPaddingValues;

public abstract class CameraPaddingHelper {
    /**
     * Built once in the static block, with all four edges set to zero.
     */
    public static final EdgeInsets ZERO_PADDING;

    static {
        float n = 0;
        ZERO_PADDING = new EdgeInsets(n, n, n, n);
    }

    /**
     * cameraContext must supply both density and layoutDirection. Left and right depend on that
     * direction, while top and bottom do not.
     */
    public static final void setPadding(final CameraContext cameraContext, final MapHandle googleMap, final InnerPaddingValues innerPaddingValues) {
        final DensityProvider density = cameraContext.density;
        final int left = density.roundToPx(innerPaddingValues.getLeft(cameraContext.layoutDirection));
        final int top = density.roundToPx(innerPaddingValues.getTop());
        final int right = density.roundToPx(innerPaddingValues.getRight(cameraContext.layoutDirection));
        final int bottom = density.roundToPx(innerPaddingValues.getBottom());
        // Dereferences googleMap first, so a null map throws NullPointerException before any
        // parcel is obtained.
        googleMap.getClass();
        try {
            final MapDelegate delegate = googleMap.delegate;
            final Parcel obtainParcel = delegate.obtainParcel();
            // The parcel carries the edges in the order left, top, right, bottom.
            obtainParcel.writeInt(left);
            obtainParcel.writeInt(top);
            obtainParcel.writeInt(right);
            obtainParcel.writeInt(bottom);
            delegate.transact(obtainParcel, 39);
        }
        catch (RemoteException ex) {
            // Rewraps the checked RemoteException in the unchecked RuntimeRemoteException, so
            // callers need no throws clause.
            throw new RuntimeRemoteException(ex);
        }
    }
}
