package vmowner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Lifecycle / ViewModel (lifecycle-viewmodel-compose 2.8.7): LocalViewModelStoreOwner.current on the caller's composer. */
public final class OwnerLocals {
    private OwnerLocals() {}

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
