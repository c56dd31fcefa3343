package app.gatekeeper

/**
 * Named feature-gate flag.
 */
data class GateKeeper(val name: String, val value: Boolean)
