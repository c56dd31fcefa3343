/*
 * Shows the app's loading spinner as a plain composable, passing the caller's modifier, which may
 * be null, on unchanged.
 */
package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder

/** The app's loading spinner: app.jobpost.ui.AbstractTypedDecoder.LoadingIndicator. */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    AbstractTypedDecoder.LoadingIndicator(modifier, currentComposer, 0)
}
