package app.ui

/**
 * A screen state the profile header and similar screens expose; it carries no common members.
 */
interface UiState
