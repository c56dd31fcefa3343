/*
 * Exposes the composition local that supplies the current lifecycle owner as the static field a,
 * set once when the class loads.
 */
package U4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** LocalLifecycleOwner (lifecycle-runtime-compose 2.8.7) under its shrunk name. */
public final class b_2 {
    private b_2() {}

    public static final ProvidableCompositionLocal<LifecycleOwner> a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
