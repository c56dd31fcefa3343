package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chatlist.ListItemKind
import coil.compose.AsyncImage

// The chat list's row card (moved out of ComposeScreens.kt, whose other parts are still out of the build). Its content
// is the row of the first commit's app/chatlist/ListItemContent (kind 0), which stays out with its applicant row.
object ComposeScreens {
    /**
     * A white card with a grey outline: the picture (square for a job or service, round for a room), the title with a dot
     * when [highlighted] (unread), and the subtitle, bold when unread. A tap runs [onClick].
     */
    @Composable
    fun HeadlineCard(
        modifier: Modifier?,
        headlineText: String,
        subtitle: String?,
        caption: String?,
        highlighted: Boolean,
        icon: ListItemKind?,
        onClick: () -> Unit,
    ) {
        Card(
            onClick,
            Modifier.background(Color.White),
            shape = RoundedCornerShape(13.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, Color(0xFFEEEEEE)),
        ) {
            Row {
                val picture = if (icon == ListItemKind.ListItem) Modifier.size(75.dp) else Modifier.size(75.dp).padding(8.dp).clip(CircleShape)
                AsyncImage(caption, null, picture, contentScale = ContentScale.Crop)
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(headlineText, Modifier.weight(1f), color = Color(0xFF383838), fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold, lineHeight = 18.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        if (highlighted) Box(Modifier.size(8.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary))
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(subtitle.orEmpty(), Modifier.fillMaxWidth(), color = if (highlighted) Color.Black else Color(0xFF6C6C6C),
                        fontSize = 14.sp, fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal, lineHeight = 17.sp,
                        overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
    }
}
