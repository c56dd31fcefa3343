package restart

import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.ServiceOrderStatus
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreens
import composables.ComposableLambda
import compute.ComposeRuntimeKt.updateChangedFlags
import nav.Navigator
import runtime.ComposerImpl
import userprofile.UserProfileState

/**
 * The restart block of a composable with two arguments: composes the one [kind] numbers again with [first], [second]
 * and the flags it was called with. Twenty of them are numbered (ComposeScreens.kt); these are the kinds
 * of ComposeScreens' members.
 */
class RestartLambda(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) :
    (ComposerImpl, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerImpl, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> ComposeScreens.UserProfileCard(first as Modifier, second as UserProfileState, composer, flags)
            7 -> ComposeScreens.ViewModelScreen(first as Modifier, second as Navigator, composer, flags)
            10 -> ComposeScreens.ServiceOrderStatusChip(first as Modifier, second as ServiceOrderStatus, composer, flags)
            13 -> ComposeScreens.ActionsList(first as Modifier, second as List<ChatActionType>, composer, flags)
            14 -> ComposeScreens.ChatActionIcon(first as Modifier, second as ChatActionType, composer, flags)
            16 -> ComposeScreens.WeightedText(first as String?, second as () -> Unit, composer, flags)
            17 -> ComposeScreens.InfoDialog(first as () -> Unit, second as ComposableLambda, composer, flags)
            20 -> ComposeScreens.GenderPreferenceSection(first as Gender?, second as (Gender) -> Unit, composer, flags)
        }
    }
}
