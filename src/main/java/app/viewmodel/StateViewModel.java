/*
 * Subclass of ServiceOrderDetailsFlow that hands its four dependencies straight to the superclass
 * constructor and adds no behavior of its own.
 */
package app.viewmodel;

import androidx.fragment.app.y_2;

import app.chat.ApiService;
import app.format.ServiceLogger;
import app.location.PlaceSearchRepository;
import app.logging.Logger;
import app.orderload.ServiceOrderDetailsFlow;
import app.scope.ViewModelScopeProvider;
import app.tagging.LoggerTag;

import androidx.fragment.app.Reflection;

public final class StateViewModel extends ServiceOrderDetailsFlow {

    /**
     * Created once at class load by y_2.s from Reflection.a, LoggerTag.class and
     * Logger.DEFAULT_FACTORY.
     */
    public static final Logger VIEW_MODEL_FACTORY =
        y_2.s(Reflection.a, LoggerTag.class, Logger.DEFAULT_FACTORY);

    public StateViewModel(
            ApiService controller,
            PlaceSearchRepository manager,
            ServiceLogger logger,
            ViewModelScopeProvider scopeProvider) {
        super(controller, manager, logger, scopeProvider);
    }
}
