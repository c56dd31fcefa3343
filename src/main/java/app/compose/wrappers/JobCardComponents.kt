/*
 * Draws the job cards of a list. renderJobCard lays out a fixed-height, rounded, bordered,
 * clickable card with a cropped remote image on the left and, on the right, a column of title,
 * salary, location with gender preference, date and time. renderText is the shared row that puts
 * caller-supplied leading content, here always an icon, before one text that takes the rest of the
 * width. renderTitleAndSubtitle places two such rows side by side. Missing optional values are
 * replaced by 16dp spacers so the column keeps room for them.
 */
package app.compose.wrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import joblist.JobPostListItemState
import app.ui.image.RemoteImage
import app.ui3.Colors
import app.ui3.TextStyles

/** Fixed height of a job card. */
val maxWidth = 128.dp

/**
 * The text is weighted to fill whatever the leading content leaves, so a long text wraps inside
 * the row instead of pushing the icon out. A 4dp gap separates each child.
 */
@Composable
fun renderText(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        content()
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 2.dp).weight(1f),
            color = Colors.textSecondary,
            style = TextStyles.bodyMedium,
        )
    }
}

@Composable
fun renderJobCard(
    modifier: Modifier,
    job: JobPostListItemState,
    onClick: (JobPostListItemState) -> Unit
) {
    // Background and border are drawn before the clip, and clickable comes after it so its touch
    // feedback stays inside the 12dp corners. The caller's modifier is appended last, so padding
    // from it lands inside the border and inside the clickable area.
    Box(
        Modifier
            .height(maxWidth)
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, Colors.cardBorder, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick(job) }
            .then(modifier)
    ) {
        Row {
            // The image is 0.7 times as wide as it is tall. At the full 128dp card height that is
            // about 90dp, and the text column takes the remaining width.
            RemoteImage(job.imageUrl, job.title, Modifier.aspectRatio(0.7f), ContentScale.Crop)

            Column(
                Modifier
                    .padding(12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The title is kept to exactly one line and cut with an ellipsis, so a long title
                // cannot push the other rows down.
                Text(
                    text = job.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = TextStyles.bodyLargeBold,
                )

                val id3 = job.salary
                // Without a salary, a 16dp spacer holds vertical room in its place.
                if (id3 != null) {
                    Text(
                        text = id3,
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.textTertiary,
                        style = TextStyles.bodyMedium,
                    )
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Location and gender preference share one row, each with its own icon.
                renderTitleAndSubtitle(title = job.location, subtitle = job.genderPreference)

                renderText(text = job.date) {
                    Icon(Icons.Outlined.DateRange, contentDescription = null)
                }

                Text(
                    text = job.time,
                    color = Colors.textHint,
                    style = TextStyles.labelSmall,
                )
            }
        }
    }
}

@Composable
fun renderTitleAndSubtitle(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?
) {
    // Each present value gets weight 1f, so two present values split the width equally and a lone
    // one takes all of it. The spacer for a missing value has a height only and takes no width.
    Row(modifier = modifier) {
        if (title != null) {
            renderText(modifier = Modifier.weight(1f), text = title) {
                Icon(Icons.Outlined.LocationOn, contentDescription = null)
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
        if (subtitle != null) {
            renderText(modifier = Modifier.weight(1f), text = subtitle) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
