package app.jobs2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The action buttons' bodies under the name JobActionSection.kt reads them by: [ButtonContent]'s shared instances. */
typealias RangeRuleGroup = ButtonContent.Companion

@Suppress("UNCHECKED_CAST")
val ButtonContent.Companion.primaryButtonContent: @Composable RowScope.() -> Unit
    get() = ButtonContent.ApplyButton as Any as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
val ButtonContent.Companion.secondaryButtonContent: @Composable RowScope.() -> Unit
    get() = ButtonContent.ChatButton as Any as @Composable RowScope.() -> Unit
