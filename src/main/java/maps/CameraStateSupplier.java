/*
 * Builds a fresh CameraContext on each invoke. The map, density and layout direction are fixed at
 * construction. The label, camera state and padding are read from the holder at call time, so
 * changes to those three appear in the next context.
 */
package maps;

import unit.DensityProvider;
import androidx.compose.ui.unit.LayoutDirection;

import mapcore.MapHandle;

import kotlin.jvm.functions.Function0;

import spacing.InnerPaddingValues;

public final class CameraStateSupplier implements Function0 {
    public final CameraSession holder;
    public final MapHandle googleMap;
    public final DensityProvider density;
    public final LayoutDirection layoutDirection;

    public CameraStateSupplier(final CameraSession holder, final MapHandle googleMap, final DensityProvider density, final LayoutDirection layoutDirection) {
        this.holder = holder;
        this.googleMap = googleMap;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /**
     * The three getValue results are cast without checks, so a holder storing other types fails
     * here with ClassCastException.
     */
    @Override
    public final Object invoke() {
        final CameraSession holder = this.holder;
        final String label = (String)holder.label.getValue();
        final CameraPositionState cameraPositionState = (CameraPositionState)holder.cameraState.getValue();
        final InnerPaddingValues padding = (InnerPaddingValues)holder.padding.getValue();
        return new CameraContext(this.googleMap, cameraPositionState, label, this.density, this.layoutDirection, padding);
    }
}
