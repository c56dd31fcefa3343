@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package vector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import graphics.SolidFill

// Compose UI vector graphics (androidx.compose.ui:ui 1.7.6) under the names the callers use.

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector

/**
 * ImageVector.Builder as the lowered callers build it: sizes in dp, the tint as a packed colour and
 * its blend mode as an int, with a $default mask (bit 5: tint, bit 6: blend mode, bit 7: autoMirror).
 */
open class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (defaults and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror = if (defaults and 0x80 != 0) false else autoMirror,
    )

    fun build(): androidx.compose.ui.graphics.vector.ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = solid colour) with the other path attributes at their defaults. */
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: SolidFill) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill.toBrush())
        }
    }
}

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) : VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

object CloseNode {
    @JvmField val instance: PathNode = PathNode.Close
}

/** The empty path (EmptyList) a path list starts from. */
internal object PathDefaults {
    @JvmField val emptyNodes = kotlin.collections.EmptyList
}

internal object VectorPaths {
    @JvmField val emptyPath = kotlin.collections.EmptyList
}

object VectorPainters {
    @JvmStatic fun rememberVectorPainter(image: androidx.compose.ui.graphics.vector.ImageVector, composer: Composer): VectorPainter {
        val read: @Composable () -> VectorPainter = { rememberVectorPainter(image) }
        return (read as Function2<Composer, Int, VectorPainter>).invoke(composer, 1)
    }
}
