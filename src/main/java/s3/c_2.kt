package s3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/** Compose's ColorPainter under its shrunk name, from a packed colour. */
fun c_2(color: Long): ColorPainter = ColorPainter(Color(color.toULong()))
