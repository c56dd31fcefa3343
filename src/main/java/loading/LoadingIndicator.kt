package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's loading spinner; a null modifier stands for the plain Modifier. */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier)
}
