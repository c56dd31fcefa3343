/*
 * Composable pieces for a job details screen, driven by a Booking and its optional JobAction.
 * JobCard stacks a scrollable column of gallery, title, poster profile, label/value rows, optional
 * description and category chip, then places JobActionSection over the bottom edge of the same
 * Box. JobActionSection hides the bar for a null or NOTHING action; otherwise JobActionContent
 * picks a primary button, a secondary icon button or the applied label from the action type.
 * Clicks flow upward: both buttons report the current JobAction to JobCard's onAction, and tapping
 * the profile card calls onOpen with the whole booking.
 */
@file:JvmName("JobDetailsSections")

package app.jobs2

import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.JobActions
import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.category.CategoryItem
import app.category.CategorySelection
import app.i18n.platform.I18nHelper
import app.ui.buttons.ActionChip
import app.ui.buttons.IconActionButton
import app.ui.category.renderCategoryItem
import app.ui.gallery.ImageGallery
import app.ui.profile.ProfileCard
import app.ui.style.ChipVariant
import app.ui3.AppColors
import app.ui3.TextStyles
import kotlin.NoWhenBranchMatchedException

private val images = listOf(
    "https://via.placeholder.com/150",
    "https://via.placeholder.com/150",
    "https://via.placeholder.com/150"
)

// Sample data
private val sampleItem = CategoryItem(
    selection = CategorySelection.Selected,
    id = 0,
    name = "Software Engineer"
)

private val posterId = ""
private val posterVerificationStatus: UserVerificationStatus = UserVerificationStatus.UNVERIFIED

/**
 * When the action is null or NOTHING, nothing is composed at all, so no white bar or shadow takes
 * space on the card.
 */
@Composable
fun JobActionSection(
    modifier: Modifier,
    action: JobAction?,
    onAction: (JobAction) -> Unit
) {
    if(action != null && action.action != JobActions.NOTHING) {
        // The wrapper ignores the value it is handed and always reports the outer action object,
        // so the caller gets the same JobAction that chose the branch.
        JobActionContent(modifier, action, onAction = { onAction(action) })
    }
}

/**
 * Draws a white, shadowed, full-width bar and fills it according to the action type; the caller's
 * modifier is chained after the fixed size, shadow and background.
 */
@Composable
fun JobActionContent(
    modifier: Modifier,
    action: JobAction,
    onAction: (JobAction) -> Unit
) {
    // WAITING shows only a text label, so its bar is 60dp; APPLY, both chat types and NOTHING get
    // 80dp.
    val height = if (action.action == JobActions.WAITING) 60 else 80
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
            // APPLY shows the full-width primary chip, which passes this action back on click.
            JobActions.APPLY -> {
                PrimaryActionButton {
                    onAction(action)
                }
            }
            // Both chat types share one icon button; the caller can tell them apart only through
            // the JobAction it receives.
            JobActions.CHAT_ROOM,
            JobActions.CHAT_ROOM_LIST -> {
                SecondaryActionButton {
                    onAction(action)
                }
            }
            // WAITING shows a label with no click handler, so onAction can never fire for it.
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

/**
 * Shows the translated "application sent" text with 16dp padding and stretches to the bar's
 * height, which is 60dp for WAITING.
 */
@Composable
fun AppliedLabel() {
    Text(
        text = I18nHelper.translate("common.label.application_sent"),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxHeight(),
        color = AppColors.accentText,
        textAlign = TextAlign.Center,
        style = TextStyles.bodyLargeBold
    )
}

/**
 * The chip's loading flag is fixed at false, and with the default onClick a tap does nothing.
 */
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

/**
 * Same 16dp by 24dp padding as the primary button, so both button types sit at the same inset in
 * the 80dp bar.
 */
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

/**
 * Each text has weight 0.5f, so the label and the value each get half the row width. The label is
 * aligned to the start and the value to the end, so a long value wraps inside its own half.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.5f),
            color = AppColors.bodyText,
            textAlign = TextAlign.Start,
            style = TextStyles.bodyLarge
        )

        Text(
            text = value,
            modifier = Modifier.weight(0.5f),
            color = AppColors.bodyText,
            textAlign = TextAlign.End,
            style = TextStyles.bodyLargeSemiBold
        )
    }
}

/**
 * The action bar is a later child of the Box, so it is drawn on top of the scrolling column at the
 * Box's bottom edge rather than after it in the flow.
 */
@Composable
fun JobCard(
    modifier: Modifier,
    booking: Booking,
    onOpen: (Booking) -> Unit = {},
    onAction: (JobAction) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape)
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll state is remembered across recompositions, so the scroll position holds when
        // the booking recomposes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The gallery is 160dp tall with a 4dp shadow. Its last two arguments are passed by
            // position: null and a lambda that ignores both of its parameters.
            ImageGallery(
                modifier = Modifier
                    .shadow(4.dp)
                    .height(160.dp),
                urls = booking.images,
                null,
                { _, _ -> }
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = booking.title,
                    color = AppColors.titleText,
                    style = TextStyles.titleLargeMedium
                )

                // Poster fields are passed by position; the trailing lambda makes a tap on the
                // card report the whole booking through onOpen.
                ProfileCard(
                    modifier = Modifier,
                    booking.posterName,
                    booking.posterImageUrl,
                    booking.posterSubtitle,
                    booking.posterRating,
                    booking.posterVerificationStatus
                ) { onOpen(booking) }

                // Job details
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    InfoRow(
                        label = I18nHelper.translate("common.label.location"),
                        value = booking.location
                    )
                    InfoRow(
                        label = I18nHelper.translate("common.label.date"),
                        value = booking.date
                    )
                    InfoRow(
                        label = I18nHelper.translate("common.label.duration"),
                        value = booking.duration
                    )
                    InfoRow(
                        label = I18nHelper.translate("common.label.salary"),
                        value = booking.salary
                    )
                    // The gender row appears only when genderPreference is non-null, so the list
                    // has four or five rows.
                    booking.genderPreference?.let {
                        InfoRow(
                            label = I18nHelper.translate("common.label.gender_preference"),
                            value = it
                        )
                    }
                }
                // A null description removes the box. Border, then clip, then padding gives an 8dp
                // rounded outline with the text inset 8dp inside it.
                booking.description?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, AppColors.outline, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        color = AppColors.mutedText,
                        style = TextStyles.bodyLarge
                    )
                }
                // The booking's category is drawn as a filled chip at the end of the content
                // column.
                renderCategoryItem(item = booking.category, variant = ChipVariant.Filled)
            }
        }

        // Modifier.align comes from the Box scope; JobActionContent adds it through then, which
        // pins the bar to the bottom-left corner.
        JobActionSection(
            modifier = Modifier.align(Alignment.BottomStart),
            action = booking.action,
            onAction = { onAction(it) }
        )
    }
}
