package ai.ixrerio.common.enums

/**
 * Both flags default to false, so entries declared without arguments are neither actionable nor
 * cancelable.
 */
enum class ChatActionType(val isActionable: Boolean = false, val isCancelable: Boolean = false) {

    // Actionable messages
    SHARE_LIVE_LOCATION(true, true),
    FINALIZE_JOB_DETAILS(true, true),

    START_JOB(true, true),
    COMPLETE_JOB(true, true),

    // Not actionable
    INDICATE_ARRIVAL,
    /**
     * CANCEL_JOB below also uses the defaults, so it is neither actionable nor cancelable.
     */
    SHARE_LOCATION,

    // Cancel job action
    CANCEL_JOB,

    // Service order chat cards
    PROPOSE_SERVICE_ORDER(true, true),
    COMPLETE_SERVICE_ORDER(true, true),
    CANCEL_SERVICE_ORDER(true, true),
}
