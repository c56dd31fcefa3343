/*
 * Captures the main dispatcher into a static field at class load, after first touching
 * DispatcherRegistry.
 */
package app.text;

import coroutine.DispatcherRegistry;
import coroutine.MainDispatcher;

import dispatch.MainDispatcherHolder;

import scheduler.DefaultDispatcher;

public abstract class TextDefaults {

    public static final MainDispatcher defaultConverter;

    static {
        // Reading this field initialises the dispatcher registry first.
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The value is fixed when this class initialises; later changes to
        // MainDispatcherHolder.dispatcher are not seen here.
        defaultConverter = MainDispatcherHolder.dispatcher;
    }
}
