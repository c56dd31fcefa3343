/*
 * Handles values passed to h one at a time as a suspending callback on behalf of a ChatRoomFlow,
 * choosing its behavior by kind. Kind 0 receives a whole message list and applies it to the view
 * model's state through a ChatStateReducer. Other kinds receive ChatRoomEvent values. Messages,
 * message lists and chat-room events go to suspending ChatRoomFlow handlers, while errors and
 * disconnects are reported through onError. The handler keeps no state beyond its two final
 * fields.
 */
package app.chat2;

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse;

import app.chat.session.ChatMessageListReceived;
import app.chat.session.ChatMessageReceived;
import app.chat.session.ChatRoomEvent;
import app.chat.session.ChatRoomReceived;
import app.chat.session.Disconnected;
import app.chat.session.ErrorReceived;

import java.util.List;

import app.flow.j_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import p5.d_2;
import p5.h_2;
import p5.i_2;

public final class ChatEventHandler implements j_2 {
    /**
     * Selects the branch in h: 0 expects a List, and any other value expects a ChatRoomEvent; a
     * value of the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final ChatRoomFlow viewModel;

    public ChatEventHandler(ChatRoomFlow viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List messageList = (List) obj;
                ChatRoomFlow viewModel = this.viewModel;
                // The reducer is built with mode 1 from the list and the view model, then passed
                // to updateState; this branch always returns Unit and never suspends.
                ChatStateReducer reducer = new ChatStateReducer(1, messageList, viewModel);
                viewModel.updateState(reducer);
                return Unit.INSTANCE;
            }

            default: {
                ChatRoomEvent event = (ChatRoomEvent) obj;
                Object result;

                boolean isMessage = event instanceof ChatMessageReceived;
                if (isMessage) {
                    result = ChatRoomFlow.handleIncomingMessage(this.viewModel, (ChatMessageReceived) event, continuation);
                    // A handler returns COROUTINE_SUSPENDED when it pauses, and that marker must
                    // be passed up unchanged so the caller suspends too; any other return value is
                    // replaced by Unit.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    boolean isMessageList = event instanceof ChatMessageListReceived;

                    if (isMessageList) {
                        ChatRoomFlow viewModel = this.viewModel;

                        ChatMessageListReceived messageList = (ChatMessageListReceived) event;
                        h_2 logger = ChatRoomFlow.LOG;
                        String tag = logger.w;
                        i_2 level = i_2.Debug;
                        // The log call, and the string built for it, run only when the logger's
                        // stored level compares at or below Debug.
                        if (((d_2) logger.v).a.compareTo(level) <= 0) {
                            logger.C(tag, "ChatEvent.ChatMessageListReceived", null, level);
                        }

                        // Each response in the list gets its own line, prefixed with "> ", under
                        // the same Debug check.
                        for (ChatMessageResponse response : messageList.chatMessageList.getMessageList()) {
                            h_2 logger2 = ChatRoomFlow.LOG;
                            String tag2 = logger2.w;
                            i_2 level2 = i_2.Debug;
                            if (((d_2) logger2.v).a.compareTo(level2) <= 0) {
                                logger2.C(tag2, "> " + response, null, level2);
                            }
                        }

                        // Logging comes first, so the list contents are written even if handling
                        // then suspends or throws.
                        result = ChatRoomFlow.handleMessageList(viewModel, messageList, continuation);
                        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = Unit.INSTANCE;
                        }
                    } else {

                        boolean isError = event instanceof ErrorReceived;

                        if (isError) {
                            ChatRoomFlow viewModel = this.viewModel;
                            ErrorReceived errorReceived = (ErrorReceived) event;
                            // Errors and disconnects are reported synchronously and fall through
                            // to return Unit, so they never suspend.
                            viewModel.onError(errorReceived.error.getErrorMessage());
                        } else if (event instanceof Disconnected) {
                            ChatRoomFlow viewModel = this.viewModel;
                            // A disconnect is reported with the fixed text "Disconnected" through
                            // the same onError path as ErrorReceived.
                            viewModel.onError("Disconnected");
                        } else if (event instanceof ChatRoomReceived) {
                            // This branch returns directly, following the same suspension rule as
                            // the others.
                            result = ChatRoomFlow.handleChatRoomReceived(this.viewModel, (ChatRoomReceived) event, continuation);
                            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return result;
                            }
                            return Unit.INSTANCE;
                        }

                        // Events of any other ChatRoomEvent type are ignored and also end as Unit.
                        result = Unit.INSTANCE;
                    }
                }

                return result;
            }
        }
    }
}
