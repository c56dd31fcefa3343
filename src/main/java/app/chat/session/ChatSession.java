package app.chat.session;

import ai.ixrerio.common.enums.ChatActionType;

import chatapi.ChatConnection;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

import co.touchlab.kermit.Logger;

/**
 * The channels and error callback are kept exactly as passed, so the caller and this session share
 * the same instances.
 */
public final class ChatSession implements ChatConnection {
    /**
     * There is one logger per class, created when the class loads.
     */
    public static final Logger logger;
    public final MutableSharedFlow<Object> incoming;
    public final MutableSharedFlow<Object> outgoing;
    public final Function0 onError;

static{
   logger = Logger.Companion.withTag("ChatSession");
}

    public ChatSession(MutableSharedFlow<Object> incoming, MutableSharedFlow<Object> outgoing, Function0 onError){
      this.incoming = incoming;
      this.outgoing = outgoing;
      this.onError = onError;
   }

    /** Hands a server event on to whoever collects the incoming flow; never suspends. */
    @Override
    public void send(ChatRoomEvent event) {
        incoming.tryEmit(event);
    }

    /** Hands the applicable chat actions of the open room on to the outgoing flow. */
    @Override
    public void sendApplicableActions(List<? extends ChatActionType> list) {
        outgoing.tryEmit(list);
    }

    /** The socket closed: the room's collectors hear of it and the connection opens again. */
    @Override
    public void disposeSession() {
        incoming.tryEmit(new Disconnected(null));
        onError.invoke();
    }
}
