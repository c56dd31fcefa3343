package app.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Content lambda of the nav graph destinations that take their own values (NavGraphLambda
 * variant 0), selected by kind: 2 PostedJobs (modifier, app state;
 * app/jobs/postlist/UserJobPostListViewModel.kt), 4 ProfileCreation (modifier, view model;
 * app/profile2/ProfileCreationViewModel.kt), 7 ChatRoom (modifier, nav controller;
 * app/chat2/ChatRoomFlow.kt), 9 EmailVerification (view model, modifier;
 * app/jobs/EmailVerificationViewModel.kt). p3 is the composer. A kind whose screen is not in the
 * build yet composes nothing.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            4 -> app.profile.ProfileCreationScreen(first as Modifier, second as app.profile2.ProfileCreationViewModel, p3 as Composer, 0)
            9 -> verification.VerificationComposables.EmailVerificationScreen(first as app.jobs.EmailVerificationViewModel, second as Modifier, p3 as Composer, 0)
        }
        return Unit
    }
}
