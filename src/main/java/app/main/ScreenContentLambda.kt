package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.chatroom.ChatRoomScreen
import app.jobs.postlist.PostedJobsScreen
import compute.Composer

/**
 * Content lambda of the nav graph destinations that take their own values (NavGraphLambda
 * variant 0), selected by kind: 2 PostedJobs (modifier, app state;
 * app/jobs/postlist/UserJobPostListViewModel.kt), 4 ProfileCreation (modifier, view model;
 * app/profile2/ProfileCreationViewModel.kt), 7 ChatRoom (modifier, nav controller;
 * app/chat2/ChatRoomFlow.kt), 9 EmailVerification (view model, modifier;
 * app/jobs/EmailVerificationViewModel.kt). Kinds whose screen is not in the build compose nothing.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // A composable lambda is cast to ComposableLambda, not to a Kotlin function type: the
            // arity check of such a cast fails for it.
            2 -> (postedJobs as ComposableLambda).invoke(first as Modifier, p3 as Composer, 0)
            4 -> app.profile.ProfileCreationScreen(first as Modifier, second as app.profile2.ProfileCreationViewModel, p3 as Composer, 0)
            7 -> (chatRoom as ComposableLambda).invoke(first as Modifier, second as NavHostController, p3 as Composer, 0)
            9 -> verification.VerificationComposables.EmailVerificationScreen(first as app.jobs.EmailVerificationViewModel, second as Modifier, p3 as Composer, 0)
        }
        return Unit
    }
}

private val chatRoom: @Composable (Modifier, NavHostController) -> Unit =
    { modifier, navController -> ChatRoomScreen(modifier, navController) }

private val postedJobs: @Composable (Modifier) -> Unit = { modifier -> PostedJobsScreen(modifier) }
