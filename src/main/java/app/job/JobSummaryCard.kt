package app.job

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import localization.Strings
import widgets.CandidateCountsRow

// A job's picture, title and its applicant, match and reviewed counts above its candidates (moved out of
// JobScreenKt.kt, whose other parts are still out of the build).

@Composable
fun JobSummaryCard(
    modifier: Modifier?,
    jobTitle: String,
    applicantCount: Int,
    matchCount: Int,
    reviewedCount: Int,
    imageUrl: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the image is clickable; the title and counts ignore taps.
        AsyncImage(
            model = imageUrl,
            contentDescription = Strings.get("android.accessibility.description.job_post_image", arrayOf(), null),
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = { onClick() }),
            placeholder = ColorPainter(Color.LightGray),
            error = ColorPainter(Color.LightGray),
            contentScale = ContentScale.FillHeight
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
        ) {
            Text(
                text = jobTitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(8.dp))

            CandidateCountsRow(
                applicantCount,
                matchCount,
                reviewedCount,
                Color(0xFFC6C7C7),
                Color.White,
                Color.White,
                Color.White
            )
        }
    }
}
