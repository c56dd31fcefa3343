package app.compose3;

import androidx.compose.runtime.Composer;
import compute.EqualityPolicy;
import compute.LocalValue;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.c0_2;

public abstract class ViewLifecycleOwnerLocal {

    public final static LocalValue LocalViewLifecycleOwner;

    static {
        DefaultValueFactory factory = DefaultValueFactory.INSTANCE;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        // Uses the default equality policy, with defaults supplied by DefaultValueFactory.
        LocalViewLifecycleOwner = new LocalValue(policy, factory);
    }

    public static c0_2 getCurrentViewLifecycleOwner(Composer composer) {
        // Group keys pair with the endGroup calls below; the inner group opens only on the
        // fallback path.
        composer.startReplaceableGroup(-584162872);
        c0_2 lifecycleOwner = (c0_2) composer.consume(ViewLifecycleOwnerLocal.LocalViewLifecycleOwner);

        // Falls back to the owner attached to the current view.
        if (lifecycleOwner == null) {
            composer.startReplaceableGroup(1382572291);
            lifecycleOwner = Q_2.h((View) composer.consume(AndroidCompositionLocals_androidKt.f));
            composer.endReplaceableGroup();
        }

        // Closes the outer group on both paths so that starts and ends stay balanced.
        composer.endReplaceableGroup();
        return lifecycleOwner;
    }
}
