/*
 * Renders two kinds of list content under one overloaded name. The first overload draws a
 * posted-service card: a cropped banner image, a coloured status badge, a one-line title, a price
 * line and a row of status and edit actions. Every callback in that card receives the same
 * PostedService it was built from. The second overload draws a titled two-column grid of
 * subcategory cards. It highlights the card equal to the current subCategory and reports a tap
 * with the tapped category, typed as Any.
 */
package app.ui.service

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.ServiceStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.userservice.PostedService
import coil3.compose.AsyncImage
import form.FormSectionTitle
import grid.ItemGrid
import localization.translate
import status.ServiceStatusActions
import theme.AppColors
import theme.AppTextStyles

/**
 * The whole card column is clickable and calls onClick. The action row below routes its callbacks
 * to onStatusChange and onEditClick with this service.
 */
@Composable
fun ServiceListItemContent(
    service: PostedService,
    onClick: (PostedService) -> Unit,
    onStatusChange: (PostedService) -> Unit,
    onEditClick: (PostedService) -> Unit,
) {
    UserServiceListItemContainer {
        Column(
            modifier = Modifier
                .clickable { onClick(service) }
                .fillMaxWidth(),
        ) {
            // The image is fixed at 120dp high and uses Crop, so it fills the card width and trims
            // any overflow. Its null contentDescription gives it no accessibility label.
            AsyncImage(
                model = service.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // These three when expressions over service.status list only ACTIVE and
                    // INACTIVE. Adding another ServiceStatus value stops them compiling until each
                    // gains a branch.
                    val statusBg = when (service.status) {
                        ServiceStatus.ACTIVE -> AppColors.activeStatusBackground
                        ServiceStatus.INACTIVE -> AppColors.inactiveStatusBackground
                    }
                    // Background comes before padding, so the rounded colour also covers the 8dp
                    // horizontal inset around the label.
                    Box(
                        modifier = Modifier
                            .background(color = statusBg, shape = RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp),
                    ) {
                        // Labels come from translation keys, passed an empty argument array and
                        // null as the third argument.
                        val statusLabel = when (service.status) {
                            ServiceStatus.ACTIVE -> translate("common.label.active", arrayOf(), null)
                            ServiceStatus.INACTIVE -> translate("common.label.inactive", arrayOf(), null)
                        }
                        val statusTextColor = when (service.status) {
                            ServiceStatus.ACTIVE -> AppColors.activeStatusText
                            ServiceStatus.INACTIVE -> AppColors.inactiveStatusText
                        }
                        Text(
                            text = statusLabel,
                            modifier = Modifier,
                            color = statusTextColor,
                            style = AppTextStyles.statusLabel,
                        )
                    }
                    // Long titles are cut to a single line ending in an ellipsis.
                    Text(
                        text = service.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        style = AppTextStyles.title,
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // A local copy lets the null check and let work on one read of maxPrice.
                        // For example, min "10" with max "20" shows "10 - 20", while min "10" with
                        // no max shows the translated "from" label followed by "10".
                        val maxPrice = service.maxPrice
                        // Without an upper price the price is shown as "From <min>".
                        if (maxPrice == null) {
                            Text(
                                text = translate("common.label.from", arrayOf(), null),
                                modifier = Modifier.padding(end = 4.dp),
                                color = AppColors.secondaryText,
                                style = AppTextStyles.caption,
                            )
                        }
                        // minPrice is a string and is shown as-is, with no formatting.
                        Text(
                            text = service.minPrice,
                            color = AppColors.primaryText,
                            style = AppTextStyles.price,
                        )
                        // Appends " - max" only when an upper price exists.
                        maxPrice?.let {
                            Text(
                                text = " - $it",
                                color = AppColors.primaryText,
                                style = AppTextStyles.price,
                            )
                        }
                    }
                }
                Row {
                    // The weighted spacer takes all free width, which pushes the action buttons to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The first argument is null. The second and third lambdas both forward to
                    // onStatusChange, and the fourth forwards to onEditClick.
                    ServiceStatusActions(
                        null,
                        service.status,
                        { onStatusChange(service) },
                        { onStatusChange(service) },
                        { onEditClick(service) },
                    )
                }
            }
        }
    }
}

/**
 * Second overload: a section title above a grid of subcategories to choose from.
 */
@Composable
fun ServiceListItemContent(
    modifier: Modifier,
    subCategories: List<CategoryResponse>,
    subCategory: CategoryResponse?,
    onServiceSelected: (Any) -> Unit,
) {
    FormSectionColumn {
        FormSectionTitle(title = translate("common.label.what_service_do_you_offer", arrayOf(), null))
        // The caller's modifier is chained after fillMaxWidth and wrapContentHeight. The grid has
        // two columns, 12dp spacing, no content padding and a 1.2f aspect ratio per cell.
        ItemGrid(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
            columns = 2,
            contentPadding = PaddingValues(0.dp),
            spacing = 12.dp,
            aspectRatio = 1.2f,
            items = subCategories,
        ) { category ->
            ServiceOptionCard(
                title = category.name,
                isSelected = category == subCategory,
                onClick = { onServiceSelected(category) },
            )
        }
    }
}
