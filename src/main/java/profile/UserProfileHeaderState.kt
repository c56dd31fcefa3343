/*
 * Header UI state, and every field defaults to an empty string or zero.
 */
package profile

import app.ui.UiState

data class UserProfileHeaderState(
    val id: String = "",
    val name: String = "",
    val activeJobAds: Int = 0,
    val viewedJobs: Int = 0,
    val profileImageUrl: String = "",
) : UiState
