package app.init

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import credentials.CredentialsProvider
import org.koin.compose.koinInject

/**
 * MainActivity's compose content: the main screen inside the app's theme (ActivityContent index 1). While it is
 * shown, the sign-in providers the login screen is handed start from this activity.
 */
@Composable
fun ActivityHolder.Content() {
    val credentialsProvider = koinInject<CredentialsProvider>()
    DisposableEffect(activity) {
        credentialsProvider.activity = activity
        onDispose { if (credentialsProvider.activity === activity) credentialsProvider.activity = null }
    }
    ActivityContent(activity, 1).invoke(currentComposer, 0)
}
