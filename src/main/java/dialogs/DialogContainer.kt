/*
 * Draws dialog content in a full-width box with the card background colour, 16 dp rounded corners
 * and 24 dp inner padding.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The white rounded panel dialogs draw their content on. */
@Composable
fun DialogContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The background comes before the padding, so the colour also fills the padded area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
            .padding(24.dp),
    ) {
        content()
    }
}
