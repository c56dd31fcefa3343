/*
 * Coroutine exception handler that records an uncaught exception at Debug level through the
 * WebSocketConnection logger and then returns, so the exception goes no further than this log
 * entry.
 */
package app.chat.session;

import handlers.ScopeExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

public final class ChatExceptionHandler extends AbstractCoroutineContextElement implements ScopeExceptionHandler {
    @Override
public final void handleException(CoroutineContext context, Throwable e)
    {
        Logger logger = WebSocketConnection.Companion.getLogger();
        String name = logger.getTag();
        Severity level = Severity.Debug;
        // Skips building the log entry unless the configured minimum severity is Debug or lower.
        if(logger.getConfig().getMinSeverity().compareTo(level) <= 0){
   logger.processLog(level, name, e, "Chat scope handled the exception gracefully");
}
    }

    public ChatExceptionHandler(CoroutineContext.Key key){
      super(key);
   }
}
