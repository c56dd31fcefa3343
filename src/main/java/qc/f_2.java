package qc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/** Koin's view model lookup (koin-core-viewmodel 4.0.4) under its shrunk name: z resolves a view model from a store. */
public final class f_2 {
    private f_2() {}

    public static <T extends ViewModel> T z(KClass<T> type, ViewModelStore store, String key, CreationExtras extras,
            Qualifier qualifier, Scope scope, Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(type, store, key, extras, qualifier, scope, parameters);
    }
}
