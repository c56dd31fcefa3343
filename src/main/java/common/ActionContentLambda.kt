/*
 * Draws a refresh icon button, padded 16 dp on each side, whose click runs the stored action.
 * invoke renders it on the composer it is handed and does not pass on the scope argument.
 */
package common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Action item contents, chosen by kind. Kind 5: the retry action of a list that failed to load. */
class ActionContentLambda(private val kind: Int, private val action: Function0<*>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The content is called in its composer-and-flags form with flags 0, not the incoming
        // changed value.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        IconButton(onClick = { action() }, modifier = Modifier.padding(horizontal = 16.dp)) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
