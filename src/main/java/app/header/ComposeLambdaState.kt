package app.header

import androidx.compose.ui.graphics.vector.ImageVector

/** What the top bar's actions show (ModRule kind 8): the menu's [icon] when [showMenuIcon], else the sign-in button. */
data class ComposeLambdaState(
    val showMenuIcon: Boolean,
    val icon: ImageVector,
)
