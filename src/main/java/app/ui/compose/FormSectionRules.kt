package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.AppIcons

// The leading icons of the job post form's section titles (FormContentRenderer's AbstractTypedDecoder.TitledContent),
// each given the title's colour.

/** The job title section's: the edit icon. */
val RangeRuleGroup: @Composable RowScope.(Color) -> Unit = { tint -> CompositionLocalProvider(LocalContentColor provides tint) { AppIcons.drawEditIcon(Modifier) } }

/** The gender preference section's: the profile icon. */
val SingleValueRule: @Composable RowScope.(Color) -> Unit = { tint -> AppIcons.drawProfileIcon(Modifier, tint) }
