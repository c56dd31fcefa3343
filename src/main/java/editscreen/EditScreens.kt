package editscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.profile.ProfileCreationScreen
import app.profile2.ProfileCreationViewModel
import editing.EditingArgs

object EditScreens {
    /** The profile creation screen of the nav graph's profile creation destination. */
    @JvmStatic
    internal fun editScreen(modifier: Modifier, args: EditingArgs, viewModel: ProfileCreationViewModel, composer: Composer, changed: Int) =
        ProfileCreationScreen(modifier, viewModel, composer, changed)
}
