package app.chat.session;

import androidx.fragment.app.y_2;

import app.flow.BufferedChannel;
import app.flow.MessageChannel;

import chatapi.ChatConnection;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Reflection;

import app.jobs.StateUpdateLambda;
import logging.Logger;
import logging.LoggerFactory;

/**
 * The channels and error callback are kept exactly as passed, so the caller and this session share
 * the same instances.
 */
public final class ChatSession implements ChatConnection {
    /**
     * There is one logger per class, created when the class loads.
     */
    public static final Logger log;
    public final MessageChannel incoming;
    public final MessageChannel outgoing;
    public final Function1 onError;

static{
   LoggerFactory factory = Logger.defaultFactory;
   log = y_2.s(Reflection.a, ChatSession.class, factory);
}

    public ChatSession(BufferedChannel incoming, BufferedChannel outgoing, StateUpdateLambda onError){
      this.incoming = incoming;
      this.outgoing = outgoing;
      this.onError = onError;
   }
}
