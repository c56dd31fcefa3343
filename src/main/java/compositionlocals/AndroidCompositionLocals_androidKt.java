package compositionlocals;

import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI's Android composition locals under their shrunk field names: f is LocalView. */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<View> f =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidCompositionLocals_androidKt() {
    }
}
