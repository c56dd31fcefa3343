package navigation

/**
 * One argument of a compose route: its name and whether it may be absent.
 */
data class RangeRuleGroup(val name: String, val nullable: Boolean = false)
