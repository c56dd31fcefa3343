package profile

import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ComposeScreens
import coil.compose.AsyncImage
import composables.ComposableLambda
import dialogs.DialogContainer
import dropdown.DropdownItem
import theme.AppTypography

// The dialog, profile and selection pieces ComposeScreens' members build, in the package they name.

/** The restart block of ComposeScreens.BasicDialog: DualModeInvoker, its mode 0. */
typealias BasicDialogRestart = app.jobs2.DualModeInvoker

/** ComposeScreens.BasicDialog's window content: the dialog panel (full width, or inset) with [content] in its box. */
class DialogContent(
    private val fullWidth: Boolean,
    private val modifier: Modifier,
    private val onDismissRequest: () -> Unit,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            DialogContainer(if (fullWidth) modifier else modifier.padding(horizontal = 24.dp)) {
                Box { composable.invokeScoped(content, this, androidx.compose.runtime.currentComposer, 6) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** A row's toggle: hands [onSelectionChanged] the opposite of [isChecked] (kind 0 the row, 1 its radio button). */
class SelectionToggle(private val onSelectionChanged: Function1<*, *>, private val isChecked: Boolean, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelectionChanged as (Boolean) -> Any?).invoke(!isChecked)
    }
}

/** What a user's profile card shows, as ComposeScreens.UserProfileCard gathers it. */
class ProfileDetails(
    val jobStats: String?,
    val items: List<Any?>,
    val header: Any?,
    val userId: String,
    val profileImageUrl: String?,
    val displayName: String,
    val verificationStatus: UserVerificationStatus,
    val badge: Any?,
    val rating: Float?,
    val cityName: String?,
    val description: String?,
    val languages: List<String>?,
    val subscriptionInfo: String?,
    val genderPreference: String?,
    val followInfo: String?,
    val selectedItem: DropdownItem,
)

object ProfileViews {
    /** A user's profile card: the picture, the name, the town, the description, the gender preference and the availability. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun profileDetails(
        modifier: Modifier, details: ProfileDetails, onEdit: Function0<*>?, onItemSelected: Function1<*, *>?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AsyncImage(details.profileImageUrl, null)
                Text(details.displayName, style = AppTypography.title)
                listOfNotNull(details.cityName, details.description, details.genderPreference, details.selectedItem.label)
                    .forEach { Text(it, style = AppTypography.body) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
