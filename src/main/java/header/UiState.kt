package header

/**
 * UI state beside the header: a message to show (null for none) and whether work is in progress.
 */
data class UiState(val message: String?, val isLoading: Boolean)
