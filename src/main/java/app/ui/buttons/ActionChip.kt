package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.PrimaryButton

/** The filled button under a job's details (app.jobs2.PrimaryActionButton): the app's primary button, idle while loading. */
@Composable
fun ActionChip(content: @Composable RowScope.() -> Unit, modifier: Modifier, onClick: () -> Unit, loading: Boolean) =
    PrimaryButton(onClick, modifier, enabled = !loading, content = content)

/** The filled button with an icon in its body (app.jobs2.SecondaryActionButton). */
@Composable
fun IconActionButton(modifier: Modifier, onClick: () -> Unit, icon: @Composable RowScope.() -> Unit) =
    PrimaryButton(onClick, modifier, content = icon)
