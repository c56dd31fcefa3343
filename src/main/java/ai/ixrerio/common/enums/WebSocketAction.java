/*
 * Lists websocket message actions and tags each one, through a single boolean, as a request or a
 * response. Chat, job and service actions follow one pattern: request constants such as
 * GET_MESSAGE_LIST carry true, and response constants such as MESSAGE_LIST carry false.
 */
package ai.ixrerio.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebSocketAction {
    SEND_CHAT_MESSAGE(true),
    GET_MESSAGE_LIST(true),
    GET_CHAT_ROOM(true),
    SET_CHAT_MESSAGE_READ_STATUS(true),

    MESSAGE_LIST(false),
    MESSAGE(false),
    CHAT_ROOM(false),
    CHAT_MESSAGE_READ_STATUS(false),

    // Job Specific Chat Actions
    GET_GROUPED_JOB_CHAT_ROOM_LIST(true),
    GET_ARCHIVED_CHAT_ROOM_LIST(true),
    GET_APPLICABLE_JOB_CHAT_ACTIONS(true),
    WITHDRAW_JOB_APPLICATION(true),
    SHARE_LOCATION(true),
    INDICATE_ARRIVAL(true),
    CANCEL_JOB(true),
    SHARE_LIVE_LOCATION(true),
    START_SHARE_LIVE_LOCATION(true),
    STOP_SHARE_LIVE_LOCATION(true),
    CANCEL_SHARE_LIVE_LOCATION(true),
    FINALIZE_JOB_DETAILS(true),
    ACCEPT_FINALIZE_JOB_DETAILS(true),
    DECLINE_FINALIZE_JOB_DETAILS(true),
    CANCEL_FINALIZE_JOB_DETAILS(true),
    START_JOB(true),
    CONFIRM_START_JOB(true),
    DENY_START_JOB(true),
    CANCEL_START_JOB(true),
    COMPLETE_JOB(true),
    CONFIRM_COMPLETE_JOB(true),
    DENY_COMPLETE_JOB(true),
    CANCEL_COMPLETE_JOB(true),

    GROUPED_JOB_CHAT_ROOM_LIST(false),
    ARCHIVED_CHAT_ROOM_LIST(false),
    APPLICABLE_JOB_CHAT_ACTIONS(false),
    JOB_APPLICATION_WITHDRAWN(false),
    CHAT_ROOM_UNARCHIVED(false),
    CHAT_ROOM_ARCHIVED(false),
    SHARE_LIVE_LOCATION_UPDATE(false),

    // Service specific actions
    GET_GROUPED_SERVICE_CHAT_ROOM_LIST(true),
    GET_APPLICABLE_SERVICE_CHAT_ACTIONS(true),
    PROPOSE_SERVICE_ORDER(true),
    ACCEPT_PROPOSE_SERVICE_ORDER(true),
    DECLINE_PROPOSE_SERVICE_ORDER(true),
    CANCEL_PROPOSE_SERVICE_ORDER(true),

    COMPLETE_SERVICE_ORDER(true),
    CONFIRM_COMPLETE_SERVICE_ORDER(true),
    DENY_COMPLETE_SERVICE_ORDER(true),
    CANCEL_COMPLETE_SERVICE_ORDER(true),

    CANCEL_SERVICE_ORDER(true),
    CONFIRM_CANCEL_SERVICE_ORDER(true),
    DENY_CANCEL_SERVICE_ORDER(true),
    CANCEL_CANCEL_SERVICE_ORDER(true),

    GROUPED_SERVICE_CHAT_ROOM_LIST(false),
    APPLICABLE_SERVICE_CHAT_ACTIONS(false),

    /**
     * ERROR is on the response side, so isUsedForResponse returns true for it and isUsedForRequest
     * returns false.
     */
    ERROR(false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant from its constructor argument and never changed afterward.
     */
    private final boolean isRequestAction;

    WebSocketAction(boolean isRequestAction) {
        this.isRequestAction = isRequestAction;
    }

    public static EnumEntries<WebSocketAction> getEntries() {
        return $ENTRIES;
    }

    /**
     * isRequestAction and isUsedForRequest return the same flag, and isUsedForResponse returns its
     * negation, so each constant answers true to exactly one side.
     */
    public final boolean isRequestAction() {
        return this.isRequestAction;
    }

    public final boolean isUsedForRequest() {
        return this.isRequestAction;
    }

    public final boolean isUsedForResponse() {
        return !this.isRequestAction;
    }
}
