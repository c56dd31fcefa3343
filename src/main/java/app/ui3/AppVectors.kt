/*
 * Gathers the material icons and fixed colours that the app's icon and button code uses.
 * AppVectors gives icon vectors, and ClickableIconContent holds the overflow icon drawn inside a
 * clickable icon button. The colour objects copy their values from AppColors when each object is
 * first initialised.
 */
package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of AppIcons that come from the material icon set rather than the app's drawables. */
object AppVectors {
    val defaultIcon: ImageVector get() = Icons.Filled.Star
    val tintedIcon: ImageVector get() = Icons.Filled.Info
    val favoriteIcon: ImageVector get() = Icons.Filled.Favorite
    /**
     * Filled.ArrowBack is deprecated in favour of an auto-mirrored version, and this one does not
     * flip in right-to-left layouts. The suppression keeps it without a warning.
     */
    @Suppress("DEPRECATION")
    val navigationIcon: ImageVector get() = Icons.Filled.ArrowBack
}

/** What AppIcons.drawClickableIcon shows inside its IconButton. */
object ClickableIconContent {
    /**
     * Because contentDescription is null, accessibility services get no label from the icon
     * itself.
     */
    val content: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
}

object IconColor {
    /**
     * IconColor.DEFAULT and IconSizes.defaultTint hold the same colour, AppColors.iconTint.
     */
    val DEFAULT: Color = AppColors.iconTint
}

object IconSizes {
    val defaultTint: Color = AppColors.iconTint
}

object ButtonColors {
    /**
     * Outlined-button text uses the primary colour, while primary-button text uses onPrimary,
     * which is drawn on a primary background.
     */
    val outlinedText: Color = AppColors.primary
    val primaryText: Color = AppColors.onPrimary
}
