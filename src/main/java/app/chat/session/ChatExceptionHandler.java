package app.chat.session;

import handlers.ScopeExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import logging.Logger;
import logging.LogLevel;
import logging.LoggerConfig;

public final class ChatExceptionHandler extends AbstractCoroutineContextElement implements ScopeExceptionHandler {
    @Override
public final void handleException(CoroutineContext context, Throwable e)
    {
        Logger logger = WebSocketConnection.LOG;
        String name = logger.name;
        LogLevel level = LogLevel.Debug;
        // The exception is logged only when the configured level is at or before Debug in LogLevel
        // order. It is never rethrown.
        if(((LoggerConfig)logger.config).level.compareTo(level) <= 0){
   logger.log(name, "Chat scope handled the exception gracefully", e, level);
}
    }

    public ChatExceptionHandler(CoroutineContext.Key key){
      super(key);
   }
}
