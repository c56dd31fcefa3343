/*
 * Lets Java code with a Composer call Compose's BackHandler, passing the caller's changed and
 * default masks on unchanged.
 */
package backhandler;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** activity-compose 1.9.3: BackHandler on the caller's composer. */
public final class BackHandlers {
    private BackHandlers() {}

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        // While enabled, a system back press runs onBack.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
