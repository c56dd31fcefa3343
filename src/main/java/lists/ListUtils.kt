package lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.session.MPList
import app.userservice.JobMatch

/** List helpers the app calls through one holder. */
object ListUtils {
    /** The autocomplete results as the list the picker's callback gets (a copy, in order). */
    @JvmStatic
    fun <T> toPlaceList(items: List<T>): List<T> = items.toList()

    /** A multiplatform list's items (the job post form's photos). */
    @JvmStatic
    fun <T> asList(list: MPList<T>): List<T> = list.items

    /** A job match's row ([app.list.ListUtils.JobMatchItem]), as ComposeActionAdapter's kind 1 restarts it. */
    @JvmStatic
    @Composable
    fun JobMatchItem(
        modifier: Modifier?,
        match: JobMatch,
        onAccept: (Any?) -> Unit,
        onDecline: (Any?) -> Unit,
        onAttachCompletion: (Any?) -> Unit,
        onSubmitCompletion: (Any?) -> Unit,
    ) = app.list.ListUtils.JobMatchItem(modifier, match, onAccept, onDecline, onAttachCompletion, onSubmitCompletion)
}
