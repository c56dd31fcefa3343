/*
 * Wraps an AnimatableSpring with two continuation-taking calls, one springing to 0 and one jumping
 * to a given value. Each passes a COROUTINE_SUSPENDED result straight back and otherwise returns
 * Unit.
 */
package app.physics;

import app.launcher.ActivityLauncher;
import app.motion.AnimatableSpring;
import app.spring.SpringDefaults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlacesRepository implements PredictionsFailureListener {
    public static final ActivityLauncher spec;
    public final AnimatableSpring animator;

    static {
        DefaultEasing easing = DefaultEasing.DEFAULT;
        VisibilityThreshold threshold = VisibilityThreshold.DEFAULT;
        ActivityLauncher springDefault = SpringDefaults.DEFAULT;
        // Shared spec, built once at class load from the default easing and visibility threshold
        // with the value 27.
        spec = new ActivityLauncher(27, easing, threshold);
    }

    public PlacesRepository(AnimatableSpring animator) {
        this.animator = animator;
    }

    public final Object animateToZero(Continuation continuation) {
        Float target = new Float(0.0F);
        // Mask 14 sets bits 1 to 3, so every parameter after the target, passed here as null,
        // takes its declared default.
        Object result = AnimatableSpring.animateTo$default(animator, target, null, null, continuation, 14);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object snapTo(float value, Continuation continuation) {
        Float target = new Float(value);
        Object result = animator.snapTo(target, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
