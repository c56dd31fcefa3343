package app.core2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import components.PrimaryButton
import components.SecondaryButton
import material.emit

// The app's widgets that UiHelpers' composables call, lowered: the composer and the $changed flags come last, where
// the callers pass them.
object CommonWidgets {
    /** The app's outlined button. */
    @JvmStatic fun secondaryButton(changed: Int, composer: Composer, content: Any, modifier: Modifier, onClick: Function0<Any?>) =
        emit(composer) { SecondaryButton({ onClick() }, modifier, content = composable.scoped(content)) }

    /** The app's filled button; bit 2 of [defaults] leaves it enabled. */
    @JvmStatic fun primaryButton(
        onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        PrimaryButton({ onClick() }, modifier, enabled || defaults and 4 != 0, composable.scoped(content))
    }

    /** A text button. */
    @JvmStatic fun textButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean?, content: Any, composer: Composer, changed: Int) =
        emit(composer) { TextButton({ onClick() }, modifier ?: Modifier, content = composable.scoped(content)) }

    /** A picture inside the avatar's circle: [imageUrl] tinted in [color], described by [text]; none without a URL. */
    @JvmStatic fun avatar(modifier: Modifier, imageUrl: String?, text: String, color: Long, composer: Composer, changed: Int) =
        emit(composer) {
            if (imageUrl != null) {
                AsyncImage(imageUrl, text, modifier.then(Modifier.padding(8.dp)), colorFilter = ColorFilter.tint(Color(color.toULong())))
            }
        }

    /** maps-compose's GoogleMap with the camera state and the content given; the other arguments keep their defaults. */
    @JvmStatic fun mapView(
        modifier: Modifier, mergeDescendants: Boolean, cameraPositionState: CameraPositionState, contentDescription: String?,
        a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?,
        a15: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        GoogleMap(modifier = modifier, cameraPositionState = cameraPositionState, content = content as @Composable () -> Unit)
    }
}
