/*
 * Builds a table, indexed by ChatActionType ordinal, that turns each of seven action types into a
 * case number from 1 to 7 so a switch can branch on it.
 */
package app.chat.compose;

import ai.ixrerio.common.enums.ChatActionType;

public abstract class ChatActionTypeMappings {
    public static final int[] $SwitchMap$ai$fush$common$enums$ChatActionType;

    static {
        // Constants not set below keep 0, which matches no numbered case.
        int[] map = new int[ChatActionType.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError for that entry only, leaving its slot 0 and the rest filled.
        try {
            map[ChatActionType.FINALIZE_JOB_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.START_JOB.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.COMPLETE_JOB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.CANCEL_JOB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.PROPOSE_SERVICE_ORDER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.COMPLETE_SERVICE_ORDER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ChatActionType.CANCEL_SERVICE_ORDER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ai$fush$common$enums$ChatActionType = map;
    }
}
