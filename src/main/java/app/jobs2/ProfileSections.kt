package app.jobs2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.CategoryItem
import app.compose.TypefaceLoader
import app.ui3.AppColors
import app.ui3.TextStyles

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

/** The images one page each, with the pager's dots: the carousel (TypefaceLoader.imageCarousel). */
@Composable
fun ImageCarousel(modifier: Modifier?, images: List<String>, caption: String?, onImageClick: (Int, String) -> Unit) =
    TypefaceLoader.imageCarousel(modifier, images, caption, onImageClick, currentComposer, 0)
