package listitem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chatlist.ListItemContent
import app.ui.screens.ComposeScreens
import compute.ComposeRuntimeKt.updateChangedFlags

/** The icon a headline card shows: a job or service with its rooms (square picture) or one room (round picture). */
typealias ItemIcon = app.chatlist.ListItemKind

/**
 * ComposeScreens.HeadlineCard's content (kind 0): app/chatlist/ListItemContent kind 0, handed its
 * arguments in the same order (the picture's kind, [caption] its URL, the subtitle, the headline, [highlighted]: unread).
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
        val content: @Composable () -> Unit = {
            ListItemContent(kind, icon ?: ItemIcon.ChatRoom, caption.orEmpty(), subtitle.orEmpty(), headlineText, highlighted).Content()
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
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
