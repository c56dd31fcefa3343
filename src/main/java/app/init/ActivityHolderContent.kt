package app.init

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** MainActivity's compose content: the main screen inside the app's theme (ActivityContent index 1). */
@Composable
fun ActivityHolder.Content() {
    ActivityContent(activity, 1).invoke(currentComposer, 0)
}
