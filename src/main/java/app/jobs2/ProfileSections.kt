package app.jobs2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.category.CategoryItem
import app.ui3.AppColors
import app.ui3.TextStyles
import coil.compose.AsyncImage

// The pieces ProfileComposables.kt lays a profile out with (their own code is missing with the merged classes).

/** A section: its title, when [title] gives one, above its content. */
@Composable
fun LabeledText(title: () -> Any?, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (title() as? String)?.let { Text(it, color = AppColors.primaryText, style = TextStyles.titleMediumBold) }
        content()
    }
}

/** The categories' names as chips. */
@Composable
fun CategoryChips(categories: List<CategoryItem>) =
    CategoryChips(categories, id = { it.id }, label = { it.name }, onClick = null)

/** The items as chips, each named by [label]; a tap hands the item to [onClick]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> CategoryChips(items: List<T>, id: (T) -> Any, label: (T) -> String, modifier: Modifier = Modifier, onClick: ((T) -> Unit)?) {
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            androidx.compose.runtime.key(id(item)) {
                AssistChip(onClick = { onClick?.invoke(item) }, label = { Text(label(item)) })
            }
        }
    }
}

/** A rating: a star and its value. */
@Composable
fun RatingText(modifier: Modifier = Modifier, rating: Float) {
    Text("★ $rating", modifier, color = AppColors.primaryText, style = TextStyles.bodyLarge)
}

/**
 * The images one page each (tagged image_page_ and its index), from the first, with a dot a page at the bottom (the
 * current one filled); [pageContent] draws over each page. The caption isn't shown.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageCarousel(modifier: Modifier?, images: List<String>, caption: String?, pageContent: @Composable (Int, String) -> Unit) {
    Box((modifier ?: Modifier).fillMaxWidth()) {
        val pagerState = rememberPagerState(0) { images.size }
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            Box(Modifier.fillMaxSize().testTag("image_page_$page")) {
                AsyncImage(images[page], null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                pageContent(page, images[page])
            }
        }
        Row(Modifier.align(Alignment.BottomCenter).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            repeat(images.size) { page ->
                val color = if (page == pagerState.currentPage) AppColors.primaryText else AppColors.cardBorder
                Box(Modifier.size(8.dp).background(color, CircleShape))
            }
        }
    }
}
