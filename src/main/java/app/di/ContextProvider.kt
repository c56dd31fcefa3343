package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition that returns the given context, cast to Application when kind is 0.
class ContextProvider(val context: Context, val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // Kind 0 needs an Application; any other context throws ClassCastException here.
        0 -> {
            context as Application
        }
        else -> {
            context
        }
    }
}
