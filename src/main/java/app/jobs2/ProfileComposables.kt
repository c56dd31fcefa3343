/*
 * Builds the read-only profile screen in Jetpack Compose from a ProfileViewState. ProfileContent
 * lays out one scrolling column holding an image carousel, an optional verification badge, the
 * name, rating and location, job counts, the description, categories and three job lists. Each job
 * list goes through JobSection, which draws nothing for a null or empty list and passes chip taps
 * to the caller's onEdit callback. TitleWithRating is a separate bordered card, and toSkillRating
 * turns a ProfileJobInfo into the JobInfo that the sections display.
 */
@file:JvmName("ProfileComposables")

package app.jobs2

import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.category.ui2.CategoryItem
import app.i18n.platform.t
import app.profile4.ProfileJobInfo
import app.ui3.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles

/**
 * Wraps the category chips in a LabeledText whose title lambda has an empty body; an empty list is
 * passed straight through to CategoryChips.
 */
@Composable
fun CategoriesSection(
    categories: List<CategoryItem>
) {
    LabeledText(
        title = { },
    ) {
        CategoryChips(
            categories
        )
    }
}

/**
 * Bordered card that shows a title and, only when rating is non-null, a RatingText below it, with
 * 8dp between them.
 */
@Composable
fun TitleWithRating(modifier: Modifier = Modifier, title: String, rating: Float?, onClick: (() -> Unit)?) {
    Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.cardBorder, RoundedCornerShape(8.dp))
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(16.dp)
    ) {
        Text(
            title,
            color = AppColors.primaryText,
            style = TextStyles.titleMediumBold,
        )
        rating?.let {
                RatingText(rating = it)
        }
    }
}

/**
 * Shows job chips under a labeled heading; a null list and an empty list both produce no output,
 * so callers can pass optional lists unchecked. The modifier goes to the chip group, not the
 * label, and each chip is keyed by JobInfo.id and labeled with JobInfo.title.
 */
@Composable
fun JobSection(
    modifier: Modifier = Modifier,
    title: String,
    jobs: List<JobInfo>?,
    onClick: (JobInfo) -> Unit
) {
    if (!jobs.isNullOrEmpty()) {
        LabeledText(
            title = { title },
        ) {
            CategoryChips(
                items = jobs,
                id = { it.id },
                label = { it.title },
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}



/**
 * Full profile screen driven only by state; onEdit receives the JobInfo of the chip tapped in any
 * of the three job sections.
 */
@Composable
fun ProfileContent(
    modifier: Modifier,
    state: ProfileViewState,
    onEdit: (JobInfo) -> Unit,
) {
    // Remembered so the scroll position is kept across recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Color.White)
    ) {
        // Fixed 300dp carousel; the third argument is null and the trailing two-argument lambda
        // does nothing.
        ImageCarousel(
            Modifier.height(300.dp),
            state.images,
            null
        ) { _, _ -> }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Show the verification badge only for verified profiles
            val verificationStatus = when (state.verificationStatus) {
                // Any other status maps to null, which hides the whole badge row below.
                UserVerificationStatus.VERIFIED, UserVerificationStatus.MANUALLY_VERIFIED -> state.verificationStatus
                else -> null
            }

            if (verificationStatus != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checked flag tells the two verified kinds apart: true for
                    // MANUALLY_VERIFIED, false for VERIFIED.
                    AppIcons.VerifiedIcon(
                        modifier = Modifier.size(16.dp),
                        checked = verificationStatus == UserVerificationStatus.MANUALLY_VERIFIED,
                    )
                    Text(
                        text = t("common.label.verified_profile"),
                        color = Color(0xFF3DA2F4),
                        style = TextStyles.bodyLarge,
                    )
                }
            }
            Text(
                text = state.name,
                color = Color.Black,
                style =  TextStyles.headlineLarge
            )
            // Rating and location each take weight 1 and split the row in half; when rating is
            // null, only the location row remains, fills the width and stays right-aligned through
            // Alignment.End.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                state.rating?.let {
                    RatingText(modifier = Modifier.weight(1f), rating = it)
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)
                ) {
                    AppIcons.LocationIcon(
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.primaryText
                    )
                    Text(
                        text = state.location,
                        color = AppColors.mutedText,
                        style = TextStyles.bodyLarge
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Counts are shown as plain integers through toString, so 0 renders as "0" and is
                // displayed rather than hidden.
                InfoRow(
                    label = t("common.label.completed_jobs"),
                    value = state.completedJobsCount.toString()
                )
                InfoRow(
                    label = t("common.label.posted_jobs"),
                    value = state.postedJobsCount.toString()
                )
            }
            // Border comes before clip and padding, so the 8dp padding keeps the text inside the
            // rounded border.
            Text(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, AppColors.descriptionBorder, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .padding(8.dp),
                color = AppColors.bodyText,
                style = TextStyles.bodyLarge
            )
            // Null categories become an empty list because CategoriesSection takes a non-null
            // list.
            CategoriesSection(
                categories = state.categories ?: emptyList(),
            )
            // Reuses the completed-jobs label key from the count above; each of the three sections
            // disappears on its own when its list is null or empty.
            JobSection(
                title = t("common.label.completed_jobs"),
                jobs = state.completedJobs,
                onClick = onEdit
            )
            JobSection(
                title = t("common.label.posted_jobs"),
                jobs = state.postedJobs,
                onClick = onEdit
            )
            JobSection(
                title = t("common.label.available_jobs"),
                jobs = state.availableJobs,
                onClick = onEdit
            )
        }
    }
}

/**
 * Passes only id, title and rating to the JobInfo constructor.
 */
fun ProfileJobInfo.toSkillRating(): JobInfo {
    return JobInfo(
        id = this.id,
        title = this.title,
        rating = this.rating
    )
}
