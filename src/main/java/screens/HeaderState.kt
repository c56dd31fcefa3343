package screens

/**
 * The header a flow sets: the header it had ([config]) and whether it is shown.
 */
data class HeaderState(val config: HeaderConfig, val visible: Boolean) : header.HeaderState
