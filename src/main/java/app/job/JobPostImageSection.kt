package app.job

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import localization.Strings
import theme.AppTypography

// A job's picture, an optional label on it and a row over its lower edge (moved out of JobScreenKt.kt, whose other
// parts are still out of the build).

@Composable
fun JobPostImageSection(
    modifier: Modifier,
    imageUrl: String,
    label: String?,
    labelColor: Color?,
    content: @Composable RowScope.() -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        AsyncImage(
            model = imageUrl,
            contentDescription = Strings.get("android.accessibility.description.job_post_image", arrayOf(), null),
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(12.dp)),
            placeholder = ColorPainter(Color.LightGray),
            error = ColorPainter(Color.LightGray),
            contentScale = ContentScale.Crop
        )

        // The label badge needs both a text and a color.
        if (label != null && labelColor != null) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 8.dp)
                    .background(labelColor, RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp))
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White,
                    style = AppTypography.Caption
                )
            }
        }

        // A top padding of 180dp overlaps the bottom 20dp of the 200dp image, so the row sits over
        // the image's lower edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 180.dp)
                .background(Color(0xFFF8F8F8), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}
