package injection;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Koin compose (koin-compose 4.0.4): currentKoinScope() on the caller's composer. */
public final class ScopeLocals {
    private ScopeLocals() {}

    public static Scope currentScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
