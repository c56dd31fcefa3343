@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Composable singletons of app.jobpost.ui.AbstractTypedDecoder. */
internal object b_2 {
    /** IconTitle's leading slot when the caller gives none: nothing before the title. */
    @JvmField val a: Function4<RowScopeInstance, Color, Composer, Int, Unit> = { _, _, _, _ -> }
}
