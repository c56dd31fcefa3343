@file:JvmName("JobDetailsSections")

package app.jobs2

import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.JobActions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.buttons.ActionChip
import app.ui.buttons.IconActionButton
import kotlin.NoWhenBranchMatchedException

// The bar under a job's details with its action: apply, the chat room(s) or the applied label (moved out of
// JobDetailsSections.kt, whose other parts are still out of the build; the class keeps its name for the first commit's
// Java callers).

@Composable
fun JobActionSection(
    modifier: Modifier,
    action: JobAction?,
    onAction: (JobAction) -> Unit
) {
    // A null action or NOTHING renders no bar at all, so JobActionContent is only reached with a
    // concrete action from this path.
    if(action != null && action.action != JobActions.NOTHING) {
        // The inner callback ignores its argument and always forwards this same action, so the
        // caller receives the booking's action whatever the button reports.
        JobActionContent(modifier, action, onAction = { onAction(action) })
    }
}

@Composable
fun JobActionContent(
    modifier: Modifier,
    action: JobAction,
    onAction: (JobAction) -> Unit
) {
    // The applied label needs less room than a button. With 80dp, the 16dp vertical padding on
    // each side leaves 48dp for the button.
    val height = if (action.action == JobActions.WAITING) 60 else 80
    // The caller's modifier is chained last, so alignment or extra padding from JobCard applies on
    // top of the fixed height, shadow and background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .shadow(4.dp)
            .background(Color.White, shape = RectangleShape)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Each of the five actions has its branch; NOTHING (only reached when this is called
        // directly) leaves the bar empty.
        when (action.action) {
            JobActions.APPLY -> {
                PrimaryActionButton {
                    onAction(action)
                }
            }
            JobActions.CHAT_ROOM,
            JobActions.CHAT_ROOM_LIST -> {
                SecondaryActionButton {
                    onAction(action)
                }
            }
            JobActions.WAITING -> {
                AppliedLabel()
            }
            // NOTHING keeps the white bar at 80dp but leaves it empty.
            JobActions.NOTHING -> {
                // No action button for this job.
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun PrimaryActionButton(onClick: () -> Unit = {}) {
    ActionChip(
        content = RangeRuleGroup.primaryButtonContent,
        modifier = Modifier
            .padding(vertical = 16.dp, horizontal = 24.dp)
            .fillMaxWidth(),
        onClick = onClick,
        loading = false
    )
}

@Composable
fun SecondaryActionButton(onClick: () -> Unit = {}) {
    IconActionButton(
        modifier = Modifier
            .padding(vertical = 16.dp, horizontal = 24.dp)
            .fillMaxWidth(),
        onClick = onClick,
        icon = RangeRuleGroup.secondaryButtonContent
    )
}
