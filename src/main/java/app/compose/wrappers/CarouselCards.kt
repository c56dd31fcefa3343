package app.compose.wrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.services.ServicesListItem
import app.ui3.AppColors
import app.ui3.TextStyles
import joblist.JobPostListItemState

// The cards of the home carousels (ItemSlot, ItemContent), called with a composer.

/** A carousel entry's content type (CarouselContent): ItemCallbackList's lookup kinds. */
typealias ItemContentType = ItemCallbackList

/** The job card's height (JobCardComponents.kt's maxWidth), in dp. */
object JobCardLayout {
    val itemSize: Float get() = maxWidth.value
}

/** The service card's height (ServiceCardKt.kt's cardWidth), in dp. */
object ServiceCardLayout {
    val itemSize: Float get() = cardWidth.value
}

object JobCardComponents {
    /** A carousel's last tile (ItemContent kinds 0 and 1): [text] on a card; a tap runs [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderText(modifier: Modifier, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val shape = RoundedCornerShape(12.dp)
        val body: @Composable () -> Unit = {
            Box(
                modifier.background(Color.White, shape).border(1.dp, AppColors.cardBorder, shape).clip(shape)
                    .clickable(onClick = onClick).padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center,
            ) { Text(text, color = AppColors.primary, style = TextStyles.bodyMedium) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** JobCardComponents.kt's renderText as ArgUpdater's kind 0 restarts it; [content] is a composable lambda on the row. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderText(modifier: Modifier, text: String, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            app.compose.wrappers.renderText(if (defaults and 1 != 0) Modifier else modifier, text, composable.scoped(content))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** JobCardComponents.kt's renderJobCard as SwitchUpdater's kind 0 restarts it. */
    @JvmStatic fun renderJobCard(modifier: Modifier, job: JobPostListItemState, onClick: (JobPostListItemState) -> Unit, composer: Composer, changed: Int) =
        UserServiceCard(modifier, job, onClick, composer, changed)
}

/** The job card (JobCardComponents.kt's renderJobCard), as ItemSlot calls it. */
@Suppress("UNCHECKED_CAST")
fun UserServiceCard(modifier: Modifier, job: JobPostListItemState, onClick: (JobPostListItemState) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { renderJobCard(modifier, job, onClick) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The service card (ServiceCardKt.kt's ServiceCard), as ItemSlot calls it; bit 4 of [defaults] leaves [onPosterClick] out. */
@Suppress("UNCHECKED_CAST")
fun FeaturedItemCard(
    modifier: Modifier, service: ServicesListItem, onPosterClick: ((ServicesListItem) -> Unit)?, onClick: (ServicesListItem) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        if (defaults and 4 != 0 || onPosterClick == null) ServiceCard(modifier, service, onClick = onClick)
        else ServiceCard(modifier, service, onPosterClick, onClick)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
