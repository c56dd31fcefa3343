/*
 * Connects a map animation request to a suspended coroutine. The callback holds the continuation,
 * camera state, update and duration, and whichever of its methods is called settles that
 * continuation. A cancel resumes it with a value built from a CancellationException. A null map
 * does the same and then throws. An available map sends everything, continuation included, to
 * CameraPositionState.animateCamera.
 */
package maps;

import auth.credential.ActivityDispatcher;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import mapcore.MapHandle;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

public final class AnimateCameraCallback implements AnimationCallback {
    /**
     * Stored as a plain Continuation, although the constructor only accepts a
     * CancellableContinuation.
     */
    public final Continuation continuation;
    public final CameraPositionState cameraState;
    public final ActivityDispatcher update;
    public final int durationMs;

    public AnimateCameraCallback(final CancellableContinuation continuation, final CameraPositionState cameraState, final ActivityDispatcher update, final int durationMs) {
        this.continuation = continuation;
        this.cameraState = cameraState;
        this.update = update;
        this.durationMs = durationMs;
    }

    @Override
    public final void onCancelled() {
        final int companion = Result.w;
        // Resumes with the value ResultKt.a builds from the CancellationException.
        this.continuation.resumeWith(ResultKt.a(new CancellationException("Animation cancelled")));
    }

    @Override
    public final void onMapAvailable(final MapHandle googleMap) {
        final Continuation continuation = this.continuation;
        if (googleMap == null) {
            final int companion = Result.w;
            continuation.resumeWith(ResultKt.a(new CancellationException("internal error; no GoogleMap available")));
            // The continuation has already been resumed, and this exception then goes on to
            // whoever called onMapAvailable.
            throw new IllegalStateException("internal error; no GoogleMap available to animate position".toString());
        }
        // Passes the same continuation received at construction, together with the stored state,
        // update and duration.
        CameraPositionState.animateCamera(this.cameraState, googleMap, this.update, this.durationMs, continuation);
    }
}
