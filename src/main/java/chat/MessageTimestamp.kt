/*
 * Draws a status card: a status-colored headline, a descriptive line, a small map preview with one
 * marker, then two info rows for salary and start date. Camera and marker state are passed in, so
 * the caller owns them and can move them. Salary is formatted with the default locale's number
 * format. The start date uses a locale-adapted short date pattern from localizedDatePatterns.
 */
package chat

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util3.AppHelpers
import app.chat.data.FinalizeJobDetailsData
import app.chat.session.DateStyle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import components.InfoRow
import theme.AppColors
import android.icu.text.DateTimePatternGenerator
import android.icu.text.NumberFormat
import java.util.Locale

class MessageTimestamp(
    val status: CandidateViewModel,
    // A labeled timestamp or status indicator
    val primaryLabel: String,
    // A secondary descriptive text
    val secondaryLabel: String,

    // Camera of the map preview
    val cameraPositionState: CameraPositionState,

    // Salary and start date shown below the map
    val details: FinalizeJobDetailsData,

    // Marker shown on the map preview
    val markerState: MarkerState,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val color = when (status) {
                CandidateViewModel.TODO -> Color.DarkGray
                CandidateViewModel.DONE -> Color.DarkGray
                CandidateViewModel.CANCELED -> AppColors.statusCanceled
                CandidateViewModel.EXPIRED -> AppColors.statusExpired
            }
            // Primary timestamp/status label
            Text(
                text = primaryLabel,
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )

            // The column's 8dp spacing applies on both sides of this spacer, which leaves 20dp
            // between the two labels (8 + 4 + 8).
            Spacer(modifier = Modifier.height(4.dp))

            // Secondary descriptive text
            Text(
                text = secondaryLabel,
                color = AppColors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )

            // RoundedCornerShape(16) takes a percent of the shorter side, so at the 100dp height
            // the corners round by 16dp whenever the map is at least as wide as it is tall.
            GoogleMap(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16)),
                mergeDescendants = false,
                cameraPositionState = cameraPositionState,
            ) {
                // The marker follows markerState's position, which the caller can update without
                // rebuilding this card.
                Marker(state = markerState)
            }

            val salary = details.salary
            // A null salary still shows the row, with its icon and an empty string as text.
            InfoRow(
                null,
                if (salary != null) {
                    val salaryValue = salary.toDouble()
                    val locale = Locale.getDefault()
                    localizedDatePatterns(locale)
                    // Groups digits by the default locale; for example, 52000 becomes 52,000 in US
                    // English and 52.000 in German.
                    NumberFormat.getNumberInstance(locale).format(salaryValue)
                } else {
                    ""
                },
                painterResource(2131165289),
            )

            val startsAt = details.startsAt
            InfoRow(
                null,
                if (startsAt != null) {
                    // Converting through Double to Long drops any fractional part before
                    // formatting.
                    val startsAtValue = startsAt.toDouble()
                    // The !! cannot fail because the returned map is always built with a SHORT
                    // key; getBestPattern adapts the MM/dd/yy field order and separators to the
                    // locale.
                    val shortPattern = localizedDatePatterns(Locale.getDefault())[DateStyle.SHORT]!!
                    AppHelpers.formatDate(shortPattern, startsAtValue.toLong())
                } else {
                    ""
                },
                painterResource(2131165288),
            )
        }
    }
}

// Builds the localized date, time and date-time patterns; only the date patterns are returned.
private fun localizedDatePatterns(locale: Locale): HashMap<DateStyle, String> {
    // getBestPattern maps each skeleton to the locale's preferred ordering and punctuation of the
    // same fields.
    val generator = DateTimePatternGenerator.getInstance(locale)
    val datePatterns = hashMapOf(
        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy"),
        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy"),
        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy"),
    )
    hashMapOf(
        DateStyle.FULL to generator.getBestPattern("HH:mm:ss zzz"),
        DateStyle.SHORT to generator.getBestPattern("HH:mm"),
        DateStyle.LONG to generator.getBestPattern("HH:mm:ss"),
    )
    hashMapOf(
        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy HH:mm"),
        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy HH:mm:ss"),
    )
    return datePatterns
}
