package Zb;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Koin's compose scope (koin-compose 4.0.4) under its shrunk name: a is the current Koin scope. */
public final class a_2 {
    private a_2() {}

    public static Scope a(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
