/*
 * Draws a fixed-height card for one ServicesListItem: a cropped cover image, the title, a price or
 * price range, a completed-orders line, a one-line description, and a footer with the poster's
 * avatar, name and an optional verification icon. ServiceCard takes the item and two callbacks. A
 * tap anywhere on the card passes the item to onClick. The footer area has its own clickable that
 * passes the item to onPosterClick instead. cardWidth sets the card's height, and the caller's
 * modifier is applied after the built-in styling.
 */
package app.compose.wrappers

import ai.ixrerio.common.enums.UserVerificationStatus
import app.services.ServicesListItem
import app.ui3.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles
import app.i18n.platform.I18nHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Applied below as the card's height, so the card is square only when the caller also gives it
 * this width.
 */
internal val cardWidth = 248.dp

/**
 * onPosterClick defaults to a no-op, so callers with no poster action can omit it, while onClick
 * must always be supplied.
 */
@Composable
fun ServiceCard(
    modifier: Modifier,
    service : ServicesListItem,
    onPosterClick : ((ServicesListItem) -> Unit) = { },
    onClick : ((ServicesListItem) -> Unit),
) {

    // Background, border and clip share one 12dp rounded shape, and the clip keeps the
    // square-cornered cover image inside it. Because .then(modifier) comes last, caller modifiers
    // such as padding apply inside the fixed height, border and click region rather than around
    // them.
    Box(
        modifier = Modifier
            .height(cardWidth)
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, AppColors.cardBorder, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                onClick = { onClick(service) }
            )
            .then(modifier),
    ) {

        Column {

            // The image is 116dp tall out of the 248dp card, and Crop fills that box at any image
            // aspect ratio, leaving the rest of the height for the text and footer below.
            AsyncImage(
                model = service.imageUrl,
                contentDescription = service.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(116.dp),
                contentScale = ContentScale.Crop,
            )

            // The 12dp spacing separates the text block from the poster footer.
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each text row is held to exactly one line with an ellipsis, so long values
                    // cannot grow the block past the fixed card height.
                    Text(
                        text = service.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        style = TextStyles.bodyLargeBold
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Reading the value once into a local means both null checks below see the
                        // same value.
                        val maxPrice = service.maxPrice

                        // Without an upper bound the price is shown as "from <min price>"
                        if (maxPrice == null) {
                            Text(
                                text = I18nHelper.translate("common.label.from", arrayOf(), null),
                                color = AppColors.textTertiary,
                                style = TextStyles.bodyMedium
                            )
                        }

                        // The minimum price always shows, so with minPrice "10" and no maxPrice
                        // the row reads as the translated "from" label then "10", and with
                        // maxPrice "20" it reads "10" then "- 20".
                        Text(
                            text = service.minPrice,
                            color = AppColors.priceText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1,
                            style = TextStyles.titleMediumBold
                        )

                        // The row's 8dp spacing already separates the parts, so the dash is only
                        // prefixed onto the max price text.
                        if (maxPrice != null) {
                            Text(
                                text = "- $maxPrice",
                                color = AppColors.textPrimary,
                                style = TextStyles.titleMediumBold
                            )
                        }
                    }

                    // The count is the only argument passed to the translation. When
                    // ordersCompleted is null the label becomes an empty string, and minLines = 1
                    // still keeps a line for it, so the description stays at the same height on
                    // every card.
                    val localizedLabel = service.ordersCompleted?.let {
                        I18nHelper.translate(
                            key = "common.label.orders_completed",
                            arguments = arrayOf(it),
                            null
                        )
                    } ?: ""

                    Text(
                        text = localizedLabel,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        style = TextStyles.bodyMedium
                    )

                    // Only the first line of the description shows, and the rest is cut with an
                    // ellipsis.
                    Text(
                        text = service.description,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textTertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        style = TextStyles.bodyMedium
                    )
                }

                // This inner clickable sits inside the card's own clickable, and Compose delivers
                // a tap to the innermost clickable. So taps on the divider or poster row reach
                // onPosterClick and not onClick.
                Column(
                    modifier = Modifier
                        .clickable(
                            onClick = { onPosterClick(service) }
                        )
                        .fillMaxWidth()
                ) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = AppColors.divider
                    )

                    // The 6dp top padding sets the poster row apart from the divider.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(
                            model = service.posterProfileImage,
                            contentDescription = service.posterTitle,
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )

                        // weight(1f) gives the name the width left after the avatar and any icon,
                        // so a long name is cut with an ellipsis instead of pushing the icon out
                        // of the row.
                        Text(
                            text = service.posterTitle,
                            modifier = Modifier.weight(1f),
                            color = AppColors.textSecondary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1,
                            style = TextStyles.bodyMedium
                        )

                        // The icon appears only for VERIFIED or MANUALLY_VERIFIED, and any other
                        // status draws nothing. verified is true only for MANUALLY_VERIFIED, so a
                        // VERIFIED poster gets the icon with verified = false.
                        service.posterVerificationStatus
                            .takeIf {
                                it == UserVerificationStatus.VERIFIED || it == UserVerificationStatus.MANUALLY_VERIFIED
                            }
                            ?.let { status ->
                                AppIcons.drawToggleIcon(
                                    modifier = Modifier.size(16.dp),
                                    verified = (status == UserVerificationStatus.MANUALLY_VERIFIED)
                                )
                            }
                    }
                }
            }
        }
    }

}
