/*
 * Shared stateless Function2 that draws the default icon from AppIcons into the given Composer.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import app.ui3.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public static final ComposableContent INSTANCE = new ComposableContent();

    public ComposableContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags are 2 and the composer is skipping, the
        // previous output is kept and drawing is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppIcons.instance.drawDefaultIcon(null, 0L, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
