/*
 * Defines a composition local for a ViewModelStoreOwner and a lookup that reads it inside a
 * replaceable group. When the local yields null, the lookup falls back to Q_2.h of the current
 * LocalView.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import compute.EqualityPolicy;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewLifecycleOwnerLocal {

    public final static ProvidableCompositionLocal LocalViewLifecycleOwner;

    static {
        // DefaultValueFactory.INSTANCE is passed as the local's default-value factory, together
        // with the default equality policy.
        DefaultValueFactory factory = DefaultValueFactory.INSTANCE;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        LocalViewLifecycleOwner = CompositionLocalKt.compositionLocalOf(policy, factory);
    }

    public static ViewModelStoreOwner getCurrentViewLifecycleOwner(Composer composer) {
        // Every start here is matched by the endReplaceableGroup before return; the inner pair
        // runs only on the null path, so each branch keeps its group structure balanced.
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner lifecycleOwner = (ViewModelStoreOwner) composer.consume(ViewLifecycleOwnerLocal.LocalViewLifecycleOwner);

        // Falls back to the owner attached to the current view.
        if (lifecycleOwner == null) {
            composer.startReplaceableGroup(1382572291);
            lifecycleOwner = Q_2.h((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
        }

        composer.endReplaceableGroup();
        return lifecycleOwner;
    }
}
