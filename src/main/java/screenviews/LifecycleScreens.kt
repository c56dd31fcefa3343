package screenviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobs.EmailVerificationViewModel
import verification.VerificationComposables

object LifecycleScreens {
    /** The e-mail verification screen of the nav graph's e-mail verification destination. */
    @JvmStatic
    fun lifecycleScreen(modifier: Modifier, viewModel: EmailVerificationViewModel, composer: Composer, changed: Int) =
        VerificationComposables.EmailVerificationScreen(viewModel, modifier, composer, changed)
}
