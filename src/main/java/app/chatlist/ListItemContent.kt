/*
 * Draws a row with an image beside two lines of text, built from loosely typed constructor fields.
 * Only kind 0 is handled here, so any other kind composes nothing. For kind 0 the fields are
 * reused by cast: modifier holds the ListItemKind, type the image URL, onClick the title and
 * content the subtitle. The ListItemKind picks either a square cropped image or a padded circular
 * one. isSeen adds a dot after the title and darkens and bolds the subtitle.
 */
package app.chatlist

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// Shared content for two item layouts; what each field holds depends on [kind].
// Its kinds other than 0 (the applicant row) are moved out: ListItemContentOut.kt.
internal class ListItemContent(
    private val kind: Int,
    private val modifier: Any,
    private val type: Any,
    private val content: Any,
    private val onClick: Any,
    private val isSeen: Boolean,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        // Each cast below fails with ClassCastException during composition if the fields do not
        // hold these types for kind 0.
        when (kind) {
            0 -> {
                val itemKind = modifier as ListItemKind
                val imageUrl = type as String
                Row {
                    // A ListItem gets a full 75dp square. Any other kind pads by 8dp before
                    // clipping, so the circle is 75 − 2×8 = 59dp inside the same 75dp slot, which
                    // keeps the text aligned between both kinds. A null contentDescription means
                    // accessibility services skip the image.
                    if (itemKind == ListItemKind.ListItem) {
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(75.dp),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(75.dp).padding(8.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // fillMaxWidth inside the Row takes the width left over after the 75dp image.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // weight(1f) gives the title whatever width remains after the dot and
                            // the 16dp spacing, so a long title is cut to one ellipsized line
                            // instead of pushing the dot off the row.
                            Text(
                                text = onClick as String,
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF383838),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 18.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The 8dp dot takes the theme's primary color, so it follows the
                            // active color scheme.
                            if (isSeen) {
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(MaterialTheme.colorScheme.primary),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        // When isSeen is true the subtitle is black and SemiBold; when it is false
                        // it is grey (0xFF6C6C6C) and Normal. Either way it is capped at one
                        // ellipsized line, so every row keeps the same height.
                        Text(
                            text = content as String,
                            modifier = Modifier.fillMaxWidth(),
                            color = if (isSeen) Color.Black else Color(0xFF6C6C6C),
                            fontSize = 14.sp,
                            fontWeight = if (!isSeen) FontWeight.Normal else FontWeight.SemiBold,
                            lineHeight = 17.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
