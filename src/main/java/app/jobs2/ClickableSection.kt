/*
 * Wraps caller content in one of two containers chosen by enabled, as a composable lambda object
 * that invoke passes to composeBody. When enabled, the content sits in a full-width white
 * rectangle with no click handling. Otherwise it sits on a rounded white card centered on a dimmed
 * backdrop, and tapping the backdrop calls onClick.
 */
package app.jobs2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui3.AppColors

/**
 * The caller's modifier is applied first, so its size and padding come before the fill and
 * background added here.
 */
class ClickableSection(
    val enabled: Boolean,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val content: @Composable BoxScope.() -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * changed is not read, and enabled is a val fixed at construction, so switching layouts takes
     * a new instance.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        composer.composeBody { if (enabled) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape),
                contentAlignment = Alignment.TopStart,
                content = content
            )
        } else {
            // Dimmed backdrop that calls onClick when tapped, with the content on a rounded card
            Box(
                modifier = modifier
                    .background(AppColors.overlay.copy(alpha = 0.4f), RectangleShape)
                    .systemBarsPadding()
                    .fillMaxWidth()
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // The card starts from a fresh Modifier, so the caller's modifier shapes only the
                // backdrop. The clip keeps the content inside the 16 dp rounded corners.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopStart,
                    content = content
                )
            }
        } }
    }
}
