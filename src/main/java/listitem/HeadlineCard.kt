package listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.ComposeScreens
import coil.compose.AsyncImage
import compute.ComposeRuntimeKt.updateChangedFlags

/** The icon a headline card shows: a job or service with its rooms (square picture) or one room (round picture). */
typealias ItemIcon = app.chatlist.ListItemKind

/**
 * ComposeScreens.HeadlineCard's content (kind 0): the picture ([caption] is its URL), the headline with a dot when
 * [highlighted] (unread), and the subtitle, bold when highlighted. It is the row of the first commit's
 * app/chatlist/ListItemContent (kind 0), which stays out of the build with its applicant row.
 */
class HeadlineCardContent(
    private val kind: Int,
    private val icon: ItemIcon?,
    private val caption: String?,
    private val subtitle: String?,
    private val headlineText: String,
    private val highlighted: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Content() {
        Row {
            val picture = if (icon == ItemIcon.ListItem) Modifier.size(75.dp) else Modifier.size(75.dp).padding(8.dp).clip(CircleShape)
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

/** The restart block of ComposeScreens.HeadlineCard: composes it again with its arguments. */
class HeadlineCardRestart(
    private val modifier: Modifier,
    private val headlineText: String,
    private val subtitle: String?,
    private val caption: String?,
    private val highlighted: Boolean,
    private val icon: ItemIcon?,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeScreens.HeadlineCard(
            modifier, headlineText, subtitle, caption, highlighted, icon, onClick, composer, updateChangedFlags(changed or 1),
        )
    }
}
