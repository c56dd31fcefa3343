package app.job

import ai.ixrerio.navigation.Destination
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui3.AppIcons
import bottombar.BottomBarState
import bottombar.BottomItem
import jobs.JobType
import localization.Strings
import navigation.Navigator
import navigation.NavigatorImpl
import theme.AppColors
import theme.AppTypography

// The home graph's bottom bar and the home screen's offer section (moved out of JobScreenKt.kt, whose other parts are
// still out of the build).

/**
 * Works only with NavigatorImpl; any other Navigator throws ClassCastException.
 */
fun navigateTo(navigator: Navigator, destination: Destination) {
    (navigator as NavigatorImpl).navigate(destination, false)
}

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    state: BottomBarState,
    navigator: Navigator
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RectangleShape)
            .navigationBarsPadding()
            .then(modifier)
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, AppColors.Outline, RectangleShape)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The bar's order is fixed here, and each button takes an equal share of the width.
            for (item in listOf(BottomItem.Home, BottomItem.Chat, BottomItem.Hiring, BottomItem.Services)) {
                BottomNavButton(
                    Modifier.weight(1f),
                    item,
                    item == state.selectedItem,
                    { navigateTo(navigator, item.destination) }
                )
            }
        }
    }
}

@Composable
fun BottomNavItemIcon(
    modifier: Modifier,
    selected: Boolean,
    item: BottomItem
) {
    val tint = when (selected) {
        true -> AppColors.Primary
        false -> AppColors.Inactive
    }

    // Only the four items shown in the bar are supported; any other throws
    // IllegalArgumentException.
    when (item) {
        BottomItem.Home -> AppIcons.HomeIcon(modifier, selected, tint)
        BottomItem.Chat -> AppIcons.ChatIcon(modifier, selected, tint)
        BottomItem.Hiring -> AppIcons.HiringIcon(modifier, selected, tint)
        BottomItem.Services -> AppIcons.ServicesIcon(modifier, selected, tint)
        else -> throw IllegalArgumentException("Invalid item: $item")
    }
}

@Composable
fun BottomNavLabel(
    modifier: Modifier,
    selected: Boolean,
    item: BottomItem
) {
    // Same four items as the icon; any other throws.
    val text = when (item) {
        BottomItem.Home -> Strings.get("common.label.home", arrayOf(), null)
        BottomItem.Chat -> Strings.get("common.label.chat", arrayOf(), null)
        BottomItem.Hiring -> Strings.get("common.label.jobs", arrayOf(), null)
        BottomItem.Services -> Strings.get("common.label.services", arrayOf(), null)
        else -> throw IllegalArgumentException("Invalid item: $item")
    }
    val color = when (selected) {
        true -> AppColors.Primary
        false -> AppColors.Inactive
    }
    val style = when (selected) {
        true -> AppTypography.LabelSelected
        false -> AppTypography.Label
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
fun BottomNavButton(
    modifier: Modifier,
    item: BottomItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomNavItemIcon(
                Modifier
                    .size(24.dp)
                    .padding(2.dp),
                selected,
                item
            )
            BottomNavLabel(Modifier.fillMaxWidth(), selected, item)
        }
    }
}

@Composable
fun OfferServicesSection(
    modifier: Modifier = Modifier,
    onClick: (JobType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = Strings.get("common.label.offer_your_services", arrayOf(), null),
                    modifier = Modifier.weight(1f),
                    color = AppColors.Primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
                Text(
                    text = Strings.get("common.label.or", arrayOf(), null),
                    color = AppColors.TextSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
                Text(
                    text = Strings.get("common.label.find_help_you_need", arrayOf(), null),
                    modifier = Modifier.weight(1f),
                    color = AppColors.Accent,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(74.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                JobTypeCard(
                    Modifier.weight(1f),
                    JobType.PostService,
                    AppColors.SecondarySurface,
                    AppColors.Secondary,
                    AppColors.SecondaryLight,
                    { onClick(JobType.PostService) }
                )
                JobTypeCard(
                    Modifier.weight(1f),
                    JobType.CreateJob,
                    AppColors.BrandSurface,
                    AppColors.Brand,
                    AppColors.BrandLight,
                    { onClick(JobType.CreateJob) }
                )
            }
        }
    }
}

@Composable
fun JobTypeCard(
    modifier: Modifier,
    type: JobType,
    backgroundColor: Color,
    iconTint: Color,
    iconBackground: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .clickable(onClick = { onClick() })
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                JobTypeBadge(null, type, null, iconTint, iconBackground)

                Text(
                    text = type.label,
                    modifier = Modifier.weight(1f),
                    color = AppColors.TextSecondary,
                    style = AppTypography.Caption
                )
            }

            AppIcons.ArrowForward()
        }
    }
}

@Composable
fun JobTypeBadge(
    modifier: Modifier?,
    type: JobType,
    contentDescription: String?,
    tint: Color,
    backgroundColor: Color
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(backgroundColor, CircleShape)
            .then(modifier ?: Modifier),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131165340),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
