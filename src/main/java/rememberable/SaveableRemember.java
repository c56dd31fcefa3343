package rememberable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose runtime-saveable 1.7.6: rememberSaveable on the caller's composer. */
public final class SaveableRemember {
    private SaveableRemember() {}

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver<?, ?> saver, String key, Function0<?> init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, key, (Function0<Object>) init, composer, changed, defaults);
    }
}
