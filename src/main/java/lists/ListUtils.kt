package lists

import ai.ixrerio.common.enums.JobApplicationStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.session.MPList
import app.i18n.platform.I18nHelper
import app.jobpost.ui.AbstractTypedDecoder
import app.ui.buttons.ButtonPrimaryContent
import app.userservice.JobMatch

/** List helpers the app calls through one holder; the rows of my jobs and services' list (LazyListItemContent). */
object ListUtils {
    /** The autocomplete results as the list the picker's callback gets (a copy, in order). */
    @JvmStatic
    fun <T> toPlaceList(items: List<T>): List<T> = items.toList()

    /** A multiplatform list's items (the job post form's photos). */
    @JvmStatic
    fun <T> asList(list: MPList<T>): List<T> = list.items

    /**
     * A job match's row, a tap opening the job ([onSubmitCompletion]): its title, place and salary, its status chip; an
     * invitation's accept ([onDecline]) and decline ([onAttachCompletion]) buttons, an accepted job's chat button
     * ([onAccept], the item's action). The names are the caller's; the handlers are those LazyListItemContent hands on.
     */
    @JvmStatic
    @Composable
    fun JobMatchItem(
        modifier: Modifier?,
        match: JobMatch,
        onAccept: (Any?) -> Unit,
        onDecline: (Any?) -> Unit,
        onAttachCompletion: (Any?) -> Unit,
        onSubmitCompletion: (Any?) -> Unit,
    ) {
        Column(modifier = (modifier ?: Modifier).clickable { onSubmitCompletion(match) }.fillMaxWidth().padding(16.dp)) {
            Text(match.title, style = MaterialTheme.typography.titleMedium)
            Text("${match.location} · ${match.salary}")
            AbstractTypedDecoder.ApplicationStatusChip(Modifier, { onSubmitCompletion(match) }, match.state, currentComposer, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (match.state == JobApplicationStatus.INVITED) {
                    AbstractTypedDecoder.AcceptButton(Modifier.weight(1f), I18nHelper.translate("common.button.accept"),
                        { onDecline(match) }, currentComposer, 0)
                    AbstractTypedDecoder.DeclineButton(Modifier.weight(1f), I18nHelper.translate("common.button.decline"),
                        { onAttachCompletion(match) }, currentComposer, 0)
                }
                if (match.state == JobApplicationStatus.ACCEPTED && match.chatRoomId != null) {
                    TextButton(onClick = { onAccept(match) }) {
                        // The chat button content: its icon and label in the accent colour.
                        with(ButtonPrimaryContent) { invoke() }
                    }
                }
            }
        }
    }
}
